/*
 * Populates the mainAPI field of a RedeemPaytmActivity. The Provider of APIService handed to
 * create is stored, then each injectMembers call gets a service from it and injectMainAPI assigns
 * that service to the instance.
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
public final class RedeemPaytmActivity_MembersInjector implements MembersInjector<RedeemPaytmActivity> {
  private final Provider<APIService> mainAPIProvider;

  public RedeemPaytmActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<RedeemPaytmActivity> create(Provider<APIService> mainAPIProvider) {
    return new RedeemPaytmActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(RedeemPaytmActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.redeem.RedeemPaytmActivity.mainAPI")
  public static void injectMainAPI(RedeemPaytmActivity instance, APIService mainAPI) {
    // Overwrites any earlier value, so injecting the same activity twice leaves the service from
    // the second call.
    instance.mainAPI = mainAPI;
  }
}
