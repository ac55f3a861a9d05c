/*
 * Supplies a LoginActivity with its APIService field mainAPI. The provider given to the
 * constructor or to create is kept, and each injectMembers call takes a service from it and
 * assigns it through the static injectMainAPI.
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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<APIService> mainAPIProvider;

  public LoginActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<APIService> mainAPIProvider) {
    return new LoginActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  // Static and public, so it can set the field with an APIService obtained some other way.
  @InjectedFieldSignature("com.velrinix.easy_earn.login.LoginActivity.mainAPI")
  public static void injectMainAPI(LoginActivity instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
