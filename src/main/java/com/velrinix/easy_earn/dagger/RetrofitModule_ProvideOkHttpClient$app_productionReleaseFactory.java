/*
 * Supplies the OkHttpClient binding. get() first obtains an Interceptor from its provider, then
 * passes it to RetrofitModule.provideOkHttpClient$app_productionRelease and returns the result
 * after a null check.
 */
package com.velrinix.easy_earn.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Interceptor> interceptorProvider;

  public RetrofitModule_ProvideOkHttpClient$app_productionReleaseFactory(RetrofitModule module,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    // Kept as a Provider rather than an Interceptor, so nothing is resolved until get(). A null
    // provider passed here would make get() throw.
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$app_productionRelease(module, interceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClient$app_productionReleaseFactory create(
      RetrofitModule module, Provider<Interceptor> interceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClient$app_productionReleaseFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_productionRelease(RetrofitModule instance,
      Interceptor interceptor) {
    // If the module returns a null client, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient$app_productionRelease(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
