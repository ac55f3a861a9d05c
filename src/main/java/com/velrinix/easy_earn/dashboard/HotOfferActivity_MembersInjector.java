/*
 * Sets the apiService field of a HotOfferActivity through Dagger's MembersInjector contract. The
 * Provider is stored once at construction. Each injectMembers call asks it for a value and passes
 * that to the static injectApiService, which does the plain field write.
 */
package com.velrinix.easy_earn.dashboard;

import com.velrinix.easy_earn.retrofit.APIService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotOfferActivity_MembersInjector implements MembersInjector<HotOfferActivity> {
  private final Provider<APIService> apiServiceProvider;

  public HotOfferActivity_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HotOfferActivity> create(
      Provider<APIService> apiServiceProvider) {
    return new HotOfferActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(HotOfferActivity instance) {
    // The provider is read at call time, not at construction, so each injection gets whatever the
    // provider returns at that moment.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.dashboard.HotOfferActivity.apiService")
  public static void injectApiService(HotOfferActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
