/*
 * Supplies the Gson binding by calling RetrofitModule.provideGson$app_productionRelease on each
 * get(). It has no dependencies of its own.
 */
package com.velrinix.easy_earn.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGson$app_productionReleaseFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGson$app_productionReleaseFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_productionRelease(module);
  }

  public static RetrofitModule_ProvideGson$app_productionReleaseFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideGson$app_productionReleaseFactory(module);
  }

  public static Gson provideGson$app_productionRelease(RetrofitModule instance) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // null never reaches the Retrofit provider.
    return Preconditions.checkNotNull(instance.provideGson$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
