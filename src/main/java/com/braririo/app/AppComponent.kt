/*
 * Declares the Dagger component that exposes the app's settings, each a qualified String or Int,
 * or the one unqualified String, coming from CommonModule, its only module. The factory binds the
 * application context so those providers can read it.
 */
package com.braririo.app

import android.content.Context
import com.braririo.app.commons.CommonModule
import dagger.BindsInstance
import dagger.Component
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Component(modules = [CommonModule::class])
interface AppComponent {

    @Named("locale")
    fun locale(): String

    @Named("sentryKey")
    fun sentryKey(): String

    @Named("environment")
    fun environment(): String

    @Named("mobileServices")
    fun mobileServices(): String

    fun packageName(): String

    @Named("versionCode")
    fun versionCode(): Int

    @Named("versionName")
    fun versionName(): String

    @Component.Factory
    interface Factory {
        /**
         * BindsInstance makes the passed context injectable under the ApplicationContext
         * qualifier.
         */
        fun create(@BindsInstance @ApplicationContext context: Context): AppComponent
    }

}
