/*
 * Turns the Retrofit from RetrofitModule into the single APIService implementation that every
 * injected class shares.
 */
package com.velrinix.easy_earn.dagger

import com.velrinix.easy_earn.retrofit.APIService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideApiInterface(retrofit: Retrofit): APIService = retrofit.create(APIService::class.java)
}
