package com.velrinix.easy_earn.application

import android.app.Application
import com.velrinix.easy_earn.dagger.AppComponent
import com.velrinix.easy_earn.dagger.AppModule
import com.velrinix.easy_earn.dagger.DaggerAppComponent
import com.velrinix.easy_earn.dagger.RetrofitModule

/**
 * Holds the Dagger component that the screens inject themselves from. Callers reach it both as
 * `MainApplication.instance.component` and as `MainApplication.getInstance().getComponent()`.
 */
class MainApplication : Application() {
    private lateinit var appComponent: AppComponent

    @get:JvmName("component")
    val component: AppComponent
        get() = appComponent

    fun getComponent(): AppComponent = appComponent

    override fun onCreate() {
        super.onCreate()
        application = this
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule())
            .retrofitModule(RetrofitModule())
            .build()
        appComponent.inject(this)
    }

    companion object {
        private lateinit var application: MainApplication

        @get:JvmName("instance")
        val instance: MainApplication
            get() = application

        @JvmStatic
        fun getInstance(): MainApplication = application
    }
}
