/*
 * Writes an APIService into HelpActivity.mainAPI. injectMembers pulls one from the provider and
 * passes it to injectMainAPI, which assigns the field. The activity asks its component for
 * injection in onCreate, before Send now can use the field.
 */
package com.velrinix.easy_earn.help;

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
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  // Held for the injector's lifetime and queried once per injectMembers call.
  private final Provider<APIService> mainAPIProvider;

  public HelpActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<APIService> mainAPIProvider) {
    return new HelpActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.help.HelpActivity.mainAPI")
  public static void injectMainAPI(HelpActivity instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
