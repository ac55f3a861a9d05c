/*
 * Delivers an APIService to RedeemActivity's mainAPI field. injectMembers asks the stored provider
 * for one on every call and passes it to injectMainAPI, which only assigns it.
 */
package com.velrinix.easy_earn.redeem;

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
public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<APIService> mainAPIProvider;

  public RedeemActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<RedeemActivity> create(Provider<APIService> mainAPIProvider) {
    return new RedeemActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    // The provider is asked at injection time, not when the injector is created, so it only has to
    // be ready by then.
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.redeem.RedeemActivity.mainAPI")
  public static void injectMainAPI(RedeemActivity instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
