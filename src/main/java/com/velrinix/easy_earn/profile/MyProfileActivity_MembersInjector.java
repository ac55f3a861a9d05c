/*
 * Sets MyProfileActivity.mainAPI from a Provider of APIService. The injector is built through
 * create or its constructor, and injectMembers resolves the provider on each call before handing
 * the result to injectMainAPI.
 */
package com.velrinix.easy_earn.profile;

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
public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  // The only state, so one injector can serve any number of MyProfileActivity instances.
  private final Provider<APIService> mainAPIProvider;

  public MyProfileActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<MyProfileActivity> create(Provider<APIService> mainAPIProvider) {
    return new MyProfileActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  // The annotation names the target field, which injectMainAPI writes directly and which therefore
  // has to stay visible to this package.
  @InjectedFieldSignature("com.velrinix.easy_earn.profile.MyProfileActivity.mainAPI")
  public static void injectMainAPI(MyProfileActivity instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
