/*
 * Supplies the Retrofit binding from a Gson and an OkHttpClient. get() resolves both providers and
 * hands the objects to RetrofitModule.provideRetrofit$app_productionRelease. A null result is
 * rejected before it returns.
 */
package com.velrinix.easy_earn.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofit$app_productionReleaseFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofit$app_productionReleaseFactory(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so gsonProvider.get() runs before
    // okHttpClientProvider.get(). With the cached providers from DaggerAppComponent, only the
    // first call builds either object.
    return provideRetrofit$app_productionRelease(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofit$app_productionReleaseFactory create(
      RetrofitModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofit$app_productionReleaseFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_productionRelease(RetrofitModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // If the module returns a null Retrofit, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_productionRelease(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
