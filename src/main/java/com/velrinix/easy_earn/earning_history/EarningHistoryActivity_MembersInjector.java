/*
 * Fills the mainAPI field of an EarningHistoryActivity. The provider is stored once, through
 * create or the constructor. Each injectMembers call then asks it for an APIService and assigns
 * the result. Whether two calls share an instance depends on the provider, not on this class.
 */
package com.velrinix.easy_earn.earning_history;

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
public final class EarningHistoryActivity_MembersInjector implements MembersInjector<EarningHistoryActivity> {
  private final Provider<APIService> mainAPIProvider;

  public EarningHistoryActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<EarningHistoryActivity> create(Provider<APIService> mainAPIProvider) {
    return new EarningHistoryActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(EarningHistoryActivity instance) {
    // The provider is queried on every call, not once at construction.
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.earning_history.EarningHistoryActivity.mainAPI")
  public static void injectMainAPI(EarningHistoryActivity instance, APIService mainAPI) {
    // Assigns the field directly, so mainAPI must be accessible from this package. injectMainAPI
    // is static so a caller can set it without a provider.
    instance.mainAPI = mainAPI;
  }
}
