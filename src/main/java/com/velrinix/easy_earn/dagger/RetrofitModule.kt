package com.velrinix.easy_earn.dagger

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class RetrofitModule {
    @Provides
    @Singleton
    internal fun provideGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * Reads the stored token on every request, so a token saved at login is sent from then on.
     * The stored value already carries the "Bearer " prefix.
     */
    @Provides
    @Singleton
    internal fun provideInterceptor(): Interceptor = Interceptor { chain ->
        val token = PreferenceHelper(MainApplication.instance).jwtToken
        val request = chain.request().newBuilder()
        if (!token.isNullOrEmpty()) {
            request.header("Authorization", token)
        }
        chain.proceed(request.build())
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(ConstantHelper.serverConnectTimeOut.toLong(), TimeUnit.SECONDS)
        .readTimeout(ConstantHelper.serverReadTimeOut.toLong(), TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

    /**
     * Callbacks are posted to the main looper, where the repositories set their LiveData values.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(DefaultHelper.getCurrentURL(MainApplication.instance))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
