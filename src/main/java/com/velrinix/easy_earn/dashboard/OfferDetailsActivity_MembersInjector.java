/*
 * Injects an APIService into OfferDetailsActivity's apiService field for Dagger. The constructor
 * or create stores a Provider. injectMembers then resolves it and routes the value through the
 * static injectApiService, which performs the only write.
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
public final class OfferDetailsActivity_MembersInjector implements MembersInjector<OfferDetailsActivity> {
  private final Provider<APIService> apiServiceProvider;

  public OfferDetailsActivity_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<OfferDetailsActivity> create(
      Provider<APIService> apiServiceProvider) {
    return new OfferDetailsActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(OfferDetailsActivity instance) {
    // One provider lookup per call. The target's field is overwritten even if it was set before.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.dashboard.OfferDetailsActivity.apiService")
  public static void injectApiService(OfferDetailsActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
