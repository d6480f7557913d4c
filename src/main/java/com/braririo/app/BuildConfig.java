package com.braririo.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braririo.venecia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "veneciaProdGoogle";
  public static final int VERSION_CODE = 1359;
  public static final String VERSION_NAME = "5.3.5-build.1359";
  // Field from product flavor: city
  public static final String FLAVOR_city = "venecia";
  // Field from product flavor: environment
  public static final String FLAVOR_environment = "prod";
  // Field from product flavor: mobileServices
  public static final String FLAVOR_mobileServices = "google";
  public static final String URL_CDN = "https://cdn.example/";
  public static final String USER_AGENT = "braririo-android-app/5.3.5-build.1359/com.braririo.venecia";
}
