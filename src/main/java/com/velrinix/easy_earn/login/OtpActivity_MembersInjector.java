/*
 * Injects the mainAPI field of an OtpActivity. create or the constructor keeps a Provider of
 * APIService, and injectMembers fetches one from it per call and stores it via injectMainAPI.
 */
package com.velrinix.easy_earn.login;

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
public final class OtpActivity_MembersInjector implements MembersInjector<OtpActivity> {
  private final Provider<APIService> mainAPIProvider;

  public OtpActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<OtpActivity> create(Provider<APIService> mainAPIProvider) {
    return new OtpActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(OtpActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.login.OtpActivity.mainAPI")
  public static void injectMainAPI(OtpActivity instance, APIService mainAPI) {
    // A plain field assignment, so whatever the provider returned ends up in the field.
    instance.mainAPI = mainAPI;
  }
}
