/*
 * Declares the Dagger graph built from AppModule and RetrofitModule, with one inject method per
 * class that receives fields from it. Dagger generates DaggerAppComponent from this interface, and
 * MainApplication builds it once. A new screen needs its own inject method here taking its exact
 * type before it calls MainApplication.instance.component.inject(this). A method taking a
 * supertype would fill only the supertype's @Inject fields.
 */
package com.velrinix.easy_earn.dagger

import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.dashboard.HotOfferActivity
import com.velrinix.easy_earn.dashboard.MainActivity
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity
import com.velrinix.easy_earn.dashboard.ViewAllOffersActivity
import com.velrinix.easy_earn.earning_history.EarningHistoryActivity
import com.velrinix.easy_earn.earnings.CompletedFragment
import com.velrinix.easy_earn.earnings.EarningsActivity
import com.velrinix.easy_earn.earnings.RedeemHistoryFragment
import com.velrinix.easy_earn.earnings.RedeemNowFragment
import com.velrinix.easy_earn.faq.FaqActivity
import com.velrinix.easy_earn.help.HelpActivity
import com.velrinix.easy_earn.login.LoginActivity
import com.velrinix.easy_earn.login.OtpActivity
import com.velrinix.easy_earn.profile.MyProfileActivity
import com.velrinix.easy_earn.redeem.RedeemActivity
import com.velrinix.easy_earn.redeem.RedeemPaytmActivity
import com.velrinix.easy_earn.setting.SettingActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, RetrofitModule::class])
interface AppComponent {
    fun inject(mainApplication: MainApplication)
    fun inject(loginActivity: LoginActivity)
    fun inject(otpActivity: OtpActivity)
    fun inject(myProfileActivity: MyProfileActivity)
    fun inject(activity: FaqActivity)
    fun inject(settingActivity: SettingActivity)
    fun inject(earningsActivity: EarningsActivity)
    fun inject(earningHistoryActivity: EarningHistoryActivity)
    fun inject(redeemNowFragment: RedeemNowFragment)
    fun inject(redeemHistoryFragment: RedeemHistoryFragment)
    fun inject(completedFragment: CompletedFragment)
    fun inject(helpActivity: HelpActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: OfferDetailsActivity)
    fun inject(redeemActivity: RedeemActivity)
    fun inject(redeemPaytmActivity: RedeemPaytmActivity)
    fun inject(hotOfferActivity: HotOfferActivity)
    fun inject(viewAllOffersActivity: ViewAllOffersActivity)
}
