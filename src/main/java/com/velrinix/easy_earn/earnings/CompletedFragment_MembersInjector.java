/*
 * Fills the mainAPI field of a CompletedFragment with an APIService. The provider is kept from
 * construction, and each injectMembers call asks it for a value and stores that value through
 * injectMainAPI. Whether values repeat across calls is the provider's choice.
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
public final class CompletedFragment_MembersInjector implements MembersInjector<CompletedFragment> {
  private final Provider<APIService> mainAPIProvider;

  public CompletedFragment_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<CompletedFragment> create(Provider<APIService> mainAPIProvider) {
    return new CompletedFragment_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(CompletedFragment instance) {
    // get runs per injection, so injecting twice asks the provider twice.
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.earnings.CompletedFragment.mainAPI")
  public static void injectMainAPI(CompletedFragment instance, APIService mainAPI) {
    // Writes the field directly, which requires mainAPI to be accessible from this package. Being
    // static, it also serves callers that already hold an APIService.
    instance.mainAPI = mainAPI;
  }
}
