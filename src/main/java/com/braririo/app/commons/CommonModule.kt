package com.braririo.app.commons

import android.content.Context
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Named

@Module
object CommonModule {

    /**
     * Locale.toString() joins language and country, e.g. "en_US", or just "en" when there is no
     * country.
     */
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
    fun providesEnvironment() = "prod"

    @Provides
    @Named("mobileServices")
    fun providesMobileServices() = "google"

    /**
     * Unqualified, so this is the binding for any plain injected String.
     */
    @Provides
    fun providesPackageName() = "com.braririo.venecia"

    @Provides
    @Named("versionCode")
    fun providesVersionCode() = 1359

    /**
     * Must stay in step with versionCode and with the agent string in ApiManagerImpl.
     */
    @Provides
    @Named("versionName")
    fun providesVersionName() = "5.3.5-build.1359"

}
