/*
 * Builds the Dagger component once, when the process starts, and keeps it for the rest of the
 * process.
 */
package com.braririo.app

import android.app.Application

class App : Application() {

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.factory().create(this)
    }

}
