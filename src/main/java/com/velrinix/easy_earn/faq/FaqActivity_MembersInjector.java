/*
 * Gives a FaqActivity its mainAPI. injectMembers takes one APIService from the provider passed to
 * the constructor or to create, and writes it into the activity's field through injectMainAPI.
 */
package com.velrinix.easy_earn.faq;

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
public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<APIService> mainAPIProvider;

  public FaqActivity_MembersInjector(Provider<APIService> mainAPIProvider) {
    this.mainAPIProvider = mainAPIProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<APIService> mainAPIProvider) {
    return new FaqActivity_MembersInjector(mainAPIProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    injectMainAPI(instance, mainAPIProvider.get());
  }

  // injectMainAPI can also be called on its own with a ready APIService, skipping the provider;
  // the annotation records which field it sets.
  @InjectedFieldSignature("com.velrinix.easy_earn.faq.FaqActivity.mainAPI")
  public static void injectMainAPI(FaqActivity instance, APIService mainAPI) {
    instance.mainAPI = mainAPI;
  }
}
