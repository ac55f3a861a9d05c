/*
 * Supplies the APIService binding: get() takes a Retrofit from the given provider and hands it to
 * AppModule.provideApiInterface. The static helper throws a NullPointerException if the module
 * returns null.
 */
package com.velrinix.easy_earn.dagger;

import com.velrinix.easy_earn.retrofit.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideApiInterfaceFactory implements Factory<APIService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideApiInterfaceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    // Retrofit is requested on every call, and any caching comes from the provider passed in, such
    // as the DoubleCheck wrapper set up in DaggerAppComponent.
    return provideApiInterface(module, retrofitProvider.get());
  }

  public static AppModule_ProvideApiInterfaceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiInterfaceFactory(module, retrofitProvider);
  }

  public static APIService provideApiInterface(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
