/*
 * Builds the app's object graph and fills the APIService field of each screen that asks for it.
 * Builder collects an AppModule and a RetrofitModule, build() checks that both are present, and
 * the constructor wires five providers in dependency order: Gson, Interceptor, OkHttpClient,
 * Retrofit, then APIService. Each provider is wrapped in DoubleCheck, so the chain runs on the
 * first get() and later calls return the cached object. The inject(...) overloads that have a body
 * forward to a private helper, which passes the shared APIService to the matching MembersInjector.
 */
package com.velrinix.easy_earn.dagger;

import com.google.gson.Gson;
import com.velrinix.easy_earn.application.MainApplication;
import com.velrinix.easy_earn.dashboard.HotOfferActivity;
import com.velrinix.easy_earn.dashboard.HotOfferActivity_MembersInjector;
import com.velrinix.easy_earn.dashboard.MainActivity;
import com.velrinix.easy_earn.dashboard.MainActivity_MembersInjector;
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity;
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity_MembersInjector;
import com.velrinix.easy_earn.dashboard.ViewAllOffersActivity;
import com.velrinix.easy_earn.dashboard.ViewAllOffersActivity_MembersInjector;
import com.velrinix.easy_earn.earning_history.EarningHistoryActivity;
import com.velrinix.easy_earn.earning_history.EarningHistoryActivity_MembersInjector;
import com.velrinix.easy_earn.earnings.CompletedFragment;
import com.velrinix.easy_earn.earnings.CompletedFragment_MembersInjector;
import com.velrinix.easy_earn.earnings.EarningsActivity;
import com.velrinix.easy_earn.earnings.RedeemHistoryFragment;
import com.velrinix.easy_earn.earnings.RedeemHistoryFragment_MembersInjector;
import com.velrinix.easy_earn.earnings.RedeemNowFragment;
import com.velrinix.easy_earn.earnings.RedeemNowFragment_MembersInjector;
import com.velrinix.easy_earn.faq.FaqActivity;
import com.velrinix.easy_earn.faq.FaqActivity_MembersInjector;
import com.velrinix.easy_earn.help.HelpActivity;
import com.velrinix.easy_earn.help.HelpActivity_MembersInjector;
import com.velrinix.easy_earn.login.LoginActivity;
import com.velrinix.easy_earn.login.LoginActivity_MembersInjector;
import com.velrinix.easy_earn.login.OtpActivity;
import com.velrinix.easy_earn.login.OtpActivity_MembersInjector;
import com.velrinix.easy_earn.profile.MyProfileActivity;
import com.velrinix.easy_earn.profile.MyProfileActivity_MembersInjector;
import com.velrinix.easy_earn.redeem.RedeemActivity;
import com.velrinix.easy_earn.redeem.RedeemActivity_MembersInjector;
import com.velrinix.easy_earn.redeem.RedeemPaytmActivity;
import com.velrinix.easy_earn.redeem.RedeemPaytmActivity_MembersInjector;
import com.velrinix.easy_earn.retrofit.APIService;
import com.velrinix.easy_earn.setting.SettingActivity;
import com.velrinix.easy_earn.setting.SettingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Gson, used by the Retrofit provider. It is created on first demand, not at
   * construction.
   */
  private Provider<Gson> provideGson$app_productionReleaseProvider;

  /**
   * Cached Interceptor. In this class only the OkHttpClient provider uses it.
   */
  private Provider<Interceptor> provideInterceptor$app_productionReleaseProvider;

  /**
   * Cached OkHttpClient built around the interceptor above. The Retrofit provider is its only user
   * here.
   */
  private Provider<OkHttpClient> provideOkHttpClient$app_productionReleaseProvider;

  /**
   * Cached Retrofit that combines the Gson and the OkHttpClient above.
   */
  private Provider<Retrofit> provideRetrofit$app_productionReleaseProvider;

  /**
   * Cached APIService passed by every private inject helper, so all injected screens share one
   * instance per component.
   */
  private Provider<APIService> provideApiInterfaceProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * modules are non-null.
   */
  private DaggerAppComponent(AppModule appModuleParam, RetrofitModule retrofitModuleParam) {

    initialize(appModuleParam, retrofitModuleParam);

  }

  /**
   * Starting point for construction. The returned Builder holds no modules yet.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the current value of the provider fields it
   * receives, so Gson and Interceptor must be assigned before OkHttpClient and Retrofit. If the
   * lines were reordered, a factory would capture null and its later get() would fail with a
   * NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final RetrofitModule retrofitModuleParam) {
    this.provideGson$app_productionReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideGson$app_productionReleaseFactory.create(retrofitModuleParam));
    this.provideInterceptor$app_productionReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideInterceptor$app_productionReleaseFactory.create(retrofitModuleParam));
    this.provideOkHttpClient$app_productionReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClient$app_productionReleaseFactory.create(retrofitModuleParam, provideInterceptor$app_productionReleaseProvider));
    this.provideRetrofit$app_productionReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofit$app_productionReleaseFactory.create(retrofitModuleParam, provideGson$app_productionReleaseProvider, provideOkHttpClient$app_productionReleaseProvider));
    // Example: the first injected screen calls get() here. That asks the Retrofit provider, which
    // asks Gson and then OkHttpClient, which in turn asks Interceptor. Each object is built once
    // and cached, so a second screen's injection receives the same APIService without rebuilding
    // anything.
    this.provideApiInterfaceProvider = DoubleCheck.provider(AppModule_ProvideApiInterfaceFactory.create(appModuleParam, provideRetrofit$app_productionReleaseProvider));
  }

  @Override
  public void inject(MainApplication mainApplication) {
    }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(OtpActivity otpActivity) {
    injectOtpActivity(otpActivity);
  }

  @Override
  public void inject(MyProfileActivity myProfileActivity) {
    injectMyProfileActivity(myProfileActivity);
  }

  @Override
  public void inject(FaqActivity activity) {
    injectFaqActivity(activity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(EarningsActivity earningsActivity) {
    }

  @Override
  public void inject(EarningHistoryActivity earningHistoryActivity) {
    injectEarningHistoryActivity(earningHistoryActivity);
  }

  @Override
  public void inject(RedeemNowFragment redeemNowFragment) {
    injectRedeemNowFragment(redeemNowFragment);
  }

  @Override
  public void inject(RedeemHistoryFragment redeemHistoryFragment) {
    injectRedeemHistoryFragment(redeemHistoryFragment);
  }

  @Override
  public void inject(CompletedFragment completedFragment) {
    injectCompletedFragment(completedFragment);
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity(helpActivity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(OfferDetailsActivity activity) {
    injectOfferDetailsActivity(activity);
  }

  @Override
  public void inject(RedeemActivity redeemActivity) {
    injectRedeemActivity(redeemActivity);
  }

  @Override
  public void inject(RedeemPaytmActivity redeemPaytmActivity) {
    injectRedeemPaytmActivity(redeemPaytmActivity);
  }

  @Override
  public void inject(HotOfferActivity hotOfferActivity) {
    injectHotOfferActivity(hotOfferActivity);
  }

  @Override
  public void inject(ViewAllOffersActivity viewAllOffersActivity) {
    injectViewAllOffersActivity(viewAllOffersActivity);
  }

  /**
   * Each helper below makes one field assignment through the screen's MembersInjector and returns
   * the same instance. Whichever helper runs first triggers the build of the whole network stack.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private OtpActivity injectOtpActivity(OtpActivity instance) {
    OtpActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
    MyProfileActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private FaqActivity injectFaqActivity(FaqActivity instance) {
    FaqActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private EarningHistoryActivity injectEarningHistoryActivity(EarningHistoryActivity instance) {
    EarningHistoryActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private RedeemNowFragment injectRedeemNowFragment(RedeemNowFragment instance) {
    RedeemNowFragment_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private RedeemHistoryFragment injectRedeemHistoryFragment(RedeemHistoryFragment instance) {
    RedeemHistoryFragment_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
    CompletedFragment_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    HelpActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  /**
   * MainActivity, OfferDetailsActivity, HotOfferActivity and ViewAllOffersActivity go through
   * injectApiService instead of injectMainAPI. The value passed is the same cached APIService.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectApiService(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private OfferDetailsActivity injectOfferDetailsActivity(OfferDetailsActivity instance) {
    OfferDetailsActivity_MembersInjector.injectApiService(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private RedeemActivity injectRedeemActivity(RedeemActivity instance) {
    RedeemActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private RedeemPaytmActivity injectRedeemPaytmActivity(RedeemPaytmActivity instance) {
    RedeemPaytmActivity_MembersInjector.injectMainAPI(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private HotOfferActivity injectHotOfferActivity(HotOfferActivity instance) {
    HotOfferActivity_MembersInjector.injectApiService(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  private ViewAllOffersActivity injectViewAllOffersActivity(ViewAllOffersActivity instance) {
    ViewAllOffersActivity_MembersInjector.injectApiService(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  /**
   * Collects the two modules the graph needs. Get it through DaggerAppComponent.builder(), set
   * both modules in any order, then call build().
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException, so a missing module is reported here
      // rather than when the graph is first used.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // Same null rejection as the AppModule setter.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the module class if either setter was never called.
     * Each call creates a new component with its own cached providers, so two builds give two
     * separate APIService instances.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      return new DaggerAppComponent(appModule, retrofitModule);
    }
  }
}
