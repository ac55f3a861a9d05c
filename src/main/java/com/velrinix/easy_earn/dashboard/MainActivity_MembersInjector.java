/*
 * Fills MainActivity's apiService field as a Dagger MembersInjector. A Provider of APIService is
 * kept from construction. injectMembers pulls one value from it and delegates the assignment to
 * the static helper.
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<APIService> apiServiceProvider;

  public MainActivity_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<APIService> apiServiceProvider) {
    return new MainActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  // Static and needs no provider, so a caller that already holds an APIService can set the field
  // directly. The value is written as given, with no null check.
  @InjectedFieldSignature("com.velrinix.easy_earn.dashboard.MainActivity.apiService")
  public static void injectApiService(MainActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
