/*
 * Fills the mainAPI field of a RedeemHistoryFragment. The provider is stored at construction or by
 * create, and each injectMembers call fetches an APIService from it. injectMainAPI then writes
 * that value into the fragment. Whether fragments share one instance depends on the provider.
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
public final class RedeemHistoryFragment_MembersInjector implements MembersInjector<RedeemHistoryFragment> {
  private final Provider<APIService> mainAPIProvider;

  public RedeemHistoryFragment_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<RedeemHistoryFragment> create(Provider<APIService> mainAPIProvider) {
    return new RedeemHistoryFragment_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(RedeemHistoryFragment instance) {
    // The provider is asked anew on each injection rather than cached here.
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.earnings.RedeemHistoryFragment.mainAPI")
  public static void injectMainAPI(RedeemHistoryFragment instance, APIService mainAPI) {
    // Assigns the field directly, so mainAPI must be reachable from this package. The static form
    // lets a caller set it without going through a provider.
    instance.mainAPI = mainAPI;
  }
}
