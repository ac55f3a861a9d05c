/*
 * Builds the app's single Dagger graph when the process starts and exposes it, together with the
 * application object itself, through static access.
 */
package com.velrinix.easy_earn.application

import android.app.Application
import com.velrinix.easy_earn.dagger.AppComponent
import com.velrinix.easy_earn.dagger.AppModule
import com.velrinix.easy_earn.dagger.DaggerAppComponent
import com.velrinix.easy_earn.dagger.RetrofitModule

/**
 * Holds the Dagger component that the screens inject themselves from, reached as
 * `MainApplication.instance.component`.
 */
class MainApplication : Application() {
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before the graph is built, because RetrofitModule's providers and DefaultHelper read
        // MainApplication.instance, and reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        instance = this
        component = DaggerAppComponent.builder()
            .appModule(AppModule())
            .retrofitModule(RetrofitModule())
            .build()
        component.inject(this)
    }

    companion object {
        lateinit var instance: MainApplication
            private set
    }
}
