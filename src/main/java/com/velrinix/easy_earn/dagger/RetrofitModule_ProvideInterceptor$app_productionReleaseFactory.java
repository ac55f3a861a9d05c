/*
 * Supplies the Interceptor binding by calling
 * RetrofitModule.provideInterceptor$app_productionRelease on each get(). It needs nothing but the
 * module.
 */
package com.velrinix.easy_earn.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RetrofitModule_ProvideInterceptor$app_productionReleaseFactory implements Factory<Interceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideInterceptor$app_productionReleaseFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Calls the module on every get(). DaggerAppComponent wraps this factory in DoubleCheck, so
    // there it runs once per component.
    return provideInterceptor$app_productionRelease(module);
  }

  public static RetrofitModule_ProvideInterceptor$app_productionReleaseFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideInterceptor$app_productionReleaseFactory(module);
  }

  public static Interceptor provideInterceptor$app_productionRelease(RetrofitModule instance) {
    // A null interceptor from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideInterceptor$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
