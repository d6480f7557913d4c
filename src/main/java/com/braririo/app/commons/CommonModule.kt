/*
 * Supplies build and device values to the Dagger graph: the default locale, a key from string
 * resources, the flavour dimensions, the application id, and the version code and name. Every
 * binding except the package name carries a @Named qualifier, and injection sites must repeat that
 * name to receive the value.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Named

@Module
object CommonModule {

    @Provides
    @Named("locale")
    fun providesLocale(): String = Locale.getDefault().toString()

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(
        @ApplicationContext context: Context
    ) = string(context, R.string.key_sentry)

    @Provides
    @Named("environment")
    fun providesEnvironment() = BuildConfig.FLAVOR_environment

    @Provides
    @Named("mobileServices")
    fun providesMobileServices() = BuildConfig.FLAVOR_mobileServices

    @Provides
    fun providesPackageName() = BuildConfig.APPLICATION_ID

    @Provides
    @Named("versionCode")
    fun providesVersionCode() = BuildConfig.VERSION_CODE

    @Provides
    @Named("versionName")
    fun providesVersionName() = BuildConfig.VERSION_NAME

}
