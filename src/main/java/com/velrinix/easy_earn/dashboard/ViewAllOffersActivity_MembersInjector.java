/*
 * Supplies ViewAllOffersActivity's apiService field as a Dagger MembersInjector. The stored
 * Provider is consulted only when injectMembers runs. The resolved value is then assigned by the
 * static injectApiService.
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
public final class ViewAllOffersActivity_MembersInjector implements MembersInjector<ViewAllOffersActivity> {
  private final Provider<APIService> apiServiceProvider;

  public ViewAllOffersActivity_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ViewAllOffersActivity> create(
      Provider<APIService> apiServiceProvider) {
    return new ViewAllOffersActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ViewAllOffersActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // The annotation records which field this method writes. The method itself is a single
  // assignment that overwrites any earlier value.
  @InjectedFieldSignature("com.velrinix.easy_earn.dashboard.ViewAllOffersActivity.apiService")
  public static void injectApiService(ViewAllOffersActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
