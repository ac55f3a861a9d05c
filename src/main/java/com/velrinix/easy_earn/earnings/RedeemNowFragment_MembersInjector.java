/*
 * Fills the mainAPI field of a RedeemNowFragment from a Provider of APIService. create wraps the
 * provider, and injectMembers asks it for a service each time it runs and hands that to
 * injectMainAPI. injectMainAPI assigns the field directly, so the field cannot be private.
 */
package com.velrinix.easy_earn.earnings;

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
public final class RedeemNowFragment_MembersInjector implements MembersInjector<RedeemNowFragment> {
  private final Provider<APIService> mainAPIProvider;

  public RedeemNowFragment_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<RedeemNowFragment> create(Provider<APIService> mainAPIProvider) {
    return new RedeemNowFragment_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(RedeemNowFragment instance) {
    // A new get() runs on every injection, and whether the instances repeat is up to the provider.
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.earnings.RedeemNowFragment.mainAPI")
  public static void injectMainAPI(RedeemNowFragment instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
