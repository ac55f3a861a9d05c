/*
 * Puts an APIService into SettingActivity.mainAPI. The provider kept from create or the
 * constructor is asked for a service on each injectMembers call, and injectMainAPI stores it in
 * the field.
 */
package com.velrinix.easy_earn.setting;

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
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<APIService> mainAPIProvider;

  public SettingActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  // create only wraps the provider, and nothing is fetched until injectMembers runs.
  public static MembersInjector<SettingActivity> create(Provider<APIService> mainAPIProvider) {
    return new SettingActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  @InjectedFieldSignature("com.velrinix.easy_earn.setting.SettingActivity.mainAPI")
  public static void injectMainAPI(SettingActivity instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
