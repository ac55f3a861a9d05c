/*
 * Drives the signed-in home screen: it resolves the user's location by IP, then loads the offer
 * list, wallet total and banners, and routes drawer and tile taps to other screens. The order is
 * fixed: init injects apiService and builds the view model, getUserIpAddress stores the location
 * in preferences, and only then does getOffers run. So offers load only after an IP response with
 * a non-empty query. getOffers fills the wallet text, offer list and banner pager, and may raise a
 * maintenance dialog or an update dialog. A language pick flows from LanguageAdapter through
 * onChooseLanguage into two fields, which selectLanguage sends to the server before the app
 * restarts from SplashActivity.
 */
package com.velrinix.easy_earn.dashboard

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.SplashActivity
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper.decrypt
import com.velrinix.easy_earn.common_helper.DefaultHelper.isOnline
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.adapter.BannerViewPagerAdapter
import com.velrinix.easy_earn.dashboard.adapter.LanguageAdapter
import com.velrinix.easy_earn.dashboard.adapter.OfferCategoryAdapter
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.dashboard.view_models.OfferViewModel
import com.velrinix.easy_earn.databinding.ActivityMainBinding
import com.velrinix.easy_earn.earning_history.EarningHistoryActivity
import com.velrinix.easy_earn.earnings.EarningsActivity
import com.velrinix.easy_earn.invite_to_earn.InviteToEarnActivity
import com.velrinix.easy_earn.login.LoginActivity
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.profile.MyProfileActivity
import com.velrinix.easy_earn.redeem.RedeemActivity
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.setting.SettingActivity
import com.velrinix.easy_earn.setting.models.LanguageAPIModel
import com.velrinix.easy_earn.setting.models.LanguageModel
import com.velrinix.easy_earn.spin_wheel.SpinWheelActivity
import javax.inject.Inject

/**
 * Implements LanguageAdapter.OnChooseLanguage so taps in the language grid land in
 * onChooseLanguage. That method only records the pending code and name; nothing reaches the server
 * until the dialog's select button calls selectLanguage.
 */
class MainActivity : AppCompatActivity(), LanguageAdapter.OnChooseLanguage {
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var viewModel: OfferViewModel
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Replaced with a new adapter on every successful offers response; it stays null until the
     * first one arrives.
     */
    private var adapter: OfferCategoryAdapter? = null
    private var languageAdapter: LanguageAdapter? = null
    /**
     * Reused by showLanguageDialog, which clears and refills it on every opening.
     */
    private var listLanguage: ArrayList<LanguageModel> = java.util.ArrayList()
    /**
     * With languageName, this holds the pending language pick. It starts as English in init, is
     * reset to English whenever the dialog opens, and is overwritten by onChooseLanguage.
     */
    private var languageCode = ""
    private var languageName = ""
    /**
     * Filled from inside the token listener, so it stays empty until Firebase reports success.
     */
    private var fcmToken = ""
    private var appVersion = ""
    /**
     * Null until init runs. Every write through it in this class is guarded by a null check.
     */
    private var preferenceHelper: PreferenceHelper? = null
    /**
     * Holds this activity. It is handed to LanguageAdapter as the callback for taps in the
     * language grid.
     */
    private var onChooseLanguage: LanguageAdapter.OnChooseLanguage? = null

    /**
     * Set by the application component inside init. It must be injected before getUserIpAddress,
     * getOffers or selectLanguage pass it to the view model.
     */
    @Inject
    lateinit var apiService: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        // Must come first: getUserIpAddress and the click handlers use viewModel, apiService and
        // preferenceHelper, which are all set here.
        init()
        // A recreated screen (e.g. after rotation) has already opened its notification's target.
        if (savedInstanceState == null) getIntentData()
        // Starts the load chain: IP lookup, then offers. The click listeners are attached after
        // the first request has been sent.
        getUserIpAddress()
        setOnClickListener()
    }

    private fun init() {
        // The view model is scoped to this activity, so it outlives a recreation such as rotation.
        viewModel = ViewModelProvider(this).get(OfferViewModel::class.java)
        MainApplication.instance.component.inject(this)
        preferenceHelper = PreferenceHelper(this)
        onChooseLanguage = this
        languageCode = getString(R.string.english_code)
        languageName = getString(R.string.english)
        // Runs after preferenceHelper is assigned, so the token listener can store the token when
        // it completes.
        getFcmToken()
    }

    /**
     * Called from onResume, so values changed on other screens show up when the user returns. Each
     * field is written only when its stored value is non-null and non-empty; otherwise the layout
     * keeps whatever text it already had. It builds its own local PreferenceHelper instead of
     * reading the field.
     */
    private fun setProfileData() {
        val preferenceHelper = PreferenceHelper(this)
        // The stored wallet value is kept encrypted. It is decrypted and formatted as rupees only
        // for display, in both the header and the drawer.
        if (!preferenceHelper.walletAmount.equals(null)) {
            if (preferenceHelper.walletAmount !!.length > 0) {
                mBinding.tvWalletAmount.text =
                    DefaultHelper.indianRupees(decrypt(preferenceHelper.walletAmount))
                mBinding.customNavigation.tvWalletAmount.text =
                    DefaultHelper.indianRupees(decrypt(preferenceHelper.walletAmount))
            }
        }


        if (!preferenceHelper.firstName.equals(null)) {
            if (preferenceHelper.firstName !!.length > 0) {
                // Joins the first and last name with one space for the drawer header.
                val fullName = preferenceHelper.firstName + " " + preferenceHelper.getLastName()
                mBinding.customNavigation.tvUserName.text = fullName
            }
        }

        if (!preferenceHelper.mobileNumber.equals(null)) {
            if (preferenceHelper.mobileNumber !!.length > 0) {
                mBinding.customNavigation.tvUserMobileNumber.text =
                    preferenceHelper.mobileNumber
            }
        }

        if (!preferenceHelper.profilePic.equals(null)) {
            if (preferenceHelper.profilePic !!.length > 0) {
                // Loads the stored profile picture path into the drawer avatar through the shared
                // image helper.
                DefaultHelper.loadImage(
                    this,
                    preferenceHelper.profilePic.toString(),
                    mBinding.customNavigation.ivUserProfile
                )
            }
        }

    }

    /**
     * Opens the screen that a notification points at. When the extra is absent, the null turns
     * into the text "null" before decrypt sees it. Any value that does not decrypt to "0" through
     * "4" falls to the empty else branch, and the dashboard simply stays in front.
     */
    private fun getIntentData() {
        if (intent != null) {
            val notificationType = (intent.getStringExtra(BundleKey.NotificationType.toString()) as String?)
                .toString()

            // The type arrives encrypted and is decrypted before matching. For example, a value
            // that decrypts to "2" opens EarningsActivity on top of this one. No extras are
            // forwarded to the target screen.
            when (decrypt(notificationType)) {
                "0" -> {
                    // Type "0" starts another MainActivity on top of this one.
                    startActivity(Intent(this, MainActivity::class.java))
                }
                "1" -> {
                    startActivity(Intent(this, OfferDetailsActivity::class.java))
                }
                "2" -> {
                    startActivity(Intent(this, EarningsActivity::class.java))
                }
                "3" -> {
                    startActivity(Intent(this, MyProfileActivity::class.java))
                }
                "4" -> {
                    startActivity(Intent(this, InviteToEarnActivity::class.java))
                }
                else -> {

                }
            }
        }
    }

    /**
     * Asks Firebase for the messaging token asynchronously. The returned string is the Task's own
     * toString, not the token; the token reaches fcmToken and preferences only later, inside the
     * listener.
     */
    private fun getFcmToken(): String {
        return Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure nothing is stored, and fcmToken keeps its empty value.
                return@addOnCompleteListener
            }
            fcmToken = task.result.toString()
            if (preferenceHelper != null) {
                preferenceHelper !!.fcmToken = fcmToken
            }
        }.toString()
    }

    /**
     * Wires every tap on the dashboard and in the drawer. Each drawer item has an icon and a text
     * view that both call the same helper, so the two stay in step.
     */
    private fun setOnClickListener() {

        mBinding.clOfferAmount.setOnClickListener {
            startActivity(Intent(this,EarningHistoryActivity::class.java))
        }
        mBinding.ivHotOffer.setOnClickListener {
            startActivity(Intent(this,HotOfferActivity::class.java))
        }
        mBinding.ivProfile.setOnClickListener {
            onClickProfile()
        }
        mBinding.ivEarningsHistory.setOnClickListener {
            onClickEarnings()
        }
        mBinding.ivEarnings.setOnClickListener {
            onClickEarningHistory()
        }
        mBinding.ivMenu.setOnClickListener {
            mBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // The spin wheel button is hidden on every start, so its listener matters only if
        // something makes the button visible again.
        mBinding.ivSpinWheel.visibility = View.GONE
        mBinding.ivSpinWheel.setOnClickListener {
            startActivity(Intent(this, SpinWheelActivity::class.java))
        }
        mBinding.clMoneyGame.setOnClickListener {
            DefaultHelper.showToast(this, getString(R.string.coming_soon))
        }
        mBinding.clFanGame.setOnClickListener {
            DefaultHelper.showToast(this, getString(R.string.coming_soon))
        }
        // Stops the pull-to-refresh spinner at once, because the shimmer shows loading instead. It
        // then reruns the whole chain, starting from the IP lookup.
        mBinding.swipe.setOnRefreshListener {
            mBinding.swipe.setRefreshing(false)
             getUserIpAddress()
        }

        // The retry button on the no-internet panel re-runs the chain only when a connection is
        // present; otherwise it just shows a toast.
        mBinding.noInternet.tvTryAgain.setOnClickListener {
            if (isOnline()) {
                getUserIpAddress()
            } else {
                DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
            }
        }
        // The drawer's back arrow and its home entry both just close the drawer, since the
        // dashboard is already the home screen.
        mBinding.customNavigation.ivBack.setOnClickListener {
            onClickHome()
        }
        mBinding.customNavigation.ivEdit.setOnClickListener {
            onClickProfile()
        }
        mBinding.customNavigation.tvRedeem.setOnClickListener {
            startActivity(Intent(this,RedeemActivity::class.java))
        }
        mBinding.customNavigation.ivHome.setOnClickListener {
            onClickHome()
        }
        mBinding.customNavigation.tvHome.setOnClickListener {
            onClickHome()
        }
        mBinding.customNavigation.ivEarnings.setOnClickListener {
            onClickEarnings()
        }
        mBinding.customNavigation.tvEarning.setOnClickListener {
            onClickEarnings()
        }
        mBinding.customNavigation.ivEarningsHistory.setOnClickListener {
            onClickEarningHistory()
        }
        mBinding.customNavigation.tvHistory.setOnClickListener {
            onClickEarningHistory()
        }
        mBinding.customNavigation.ivChooseLanguage.setOnClickListener {
            onChooseLanguage()
        }
        mBinding.customNavigation.tvChooseLanguage.setOnClickListener {
            onChooseLanguage()
        }
        mBinding.customNavigation.ivInviteToEarn.setOnClickListener {
            onInviteToEarn()
        }
        mBinding.customNavigation.tvInviteToEarn.setOnClickListener {
            onInviteToEarn()
        }
        mBinding.customNavigation.ivRateApplication.setOnClickListener {
            onRateApplication()
        }
        mBinding.customNavigation.tvRateApplication.setOnClickListener {
            onRateApplication()
        }
        mBinding.customNavigation.ivSetting.setOnClickListener {
            onSetting()
        }
        mBinding.customNavigation.tvSetting.setOnClickListener {
            onSetting()
        }
        mBinding.customNavigation.ivLogout.setOnClickListener {
            onLogout()
        }
        mBinding.customNavigation.tvLogout.setOnClickListener {
            onLogout()
        }
    }

    private fun onClickProfile() {
        startActivity(Intent(this,MyProfileActivity::class.java))
    }


    private fun onClickHome() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun onClickEarnings() {
        startActivity(Intent(this,EarningsActivity::class.java))
    }

    private fun onClickEarningHistory() {
        startActivity(Intent(this,EarningHistoryActivity::class.java))
    }

    private fun onChooseLanguage() {
        showLanguageDialog()
    }


    private fun onInviteToEarn() {
        startActivity(Intent(this,InviteToEarnActivity::class.java))
    }

    /**
     * Opens this app's store page through the market: scheme. When no installed app handles that
     * scheme, startActivity throws ActivityNotFoundException, and a toast is shown instead.
     */
    private fun onRateApplication() {
        val uri = Uri.parse("market://details?id=" + this.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            DefaultHelper.showToast(
                this,
                "Impossible to find an application for the market"
            )
        }
    }

    private fun onSetting() {
        startActivity(Intent(this,SettingActivity::class.java))
    }

    private fun onLogout() {
        // All preferences are cleared before LoginActivity starts, and this activity finishes so
        // that back on the login screen does not return to the signed-out dashboard.
        if (preferenceHelper != null){
            preferenceHelper!!.clearAllPreference()
        }
        startActivity(Intent(this,LoginActivity::class.java))
        finish()
    }

    /**
     * Passes the games page address under the extra key "url", which WebViewActivity must read
     * with the same key.
     */
    private fun onPlayGamesClicked() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", getString(R.string.play_games_url))
        startActivity(intent)
    }

    /**
     * First network step. Offline, it only shows the no-internet panel and loads nothing. A null
     * response shows the generic error toast. A response whose query is null or empty does nothing
     * at all: no offers load and no message appears.
     */
    private fun getUserIpAddress() {
        if (isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            viewModel.getIPAddress(this, apiService)
                ?.observe(
                    this
                ) { ipAddressModel: IpAddressModel? ->
                    if (ipAddressModel != null) {
                        // The query field gates the rest. Location fields are saved, and offers
                        // requested, only when it holds a non-empty value.
                        if (ipAddressModel.query != null && ipAddressModel.query != "") {
                            if (preferenceHelper != null) {
                                // The IP address, region name, region code and city are stored in
                                // preferences for use by other code that reads them there.
                                preferenceHelper !!.ipAddress = ipAddressModel.query
                            }
                            if (preferenceHelper != null) {
                                preferenceHelper !!.state = ipAddressModel.regionName
                            }
                            if (preferenceHelper != null) {
                                preferenceHelper !!.stateCode = ipAddressModel.region
                            }
                            if (preferenceHelper != null) {
                                preferenceHelper !!.city = ipAddressModel.city
                            }
                            // Offers are requested only after the location has been saved.
                            getOffers()
                        }
                    } else {
                        DefaultHelper.showToast(this, getString(R.string.sww))
                    }
                }
        } else {
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the shimmer until the response arrives. hideShimmer runs for every response, including
     * null, so the loading state always ends.
     */
    private fun getOffers() {
        if (isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            showShimmer()
            viewModel.getOffers(this, apiService)?.observe(this
            ) { offersModel: OfferModel? ->
                hideShimmer()
                if (offersModel != null) {
                    when (offersModel.status) {
                        ConstantHelper.success -> {
                            // The maintenance flag is decrypted and compared with "1". The dialog
                            // opens, but the rest of this branch still runs, so content loads
                            // behind it.
                            if (decrypt(offersModel.under_maintenance) == "1") {
                                showAppUnderConstruction()
                            }
                            // total_points is stored encrypted as received. setProfileData later
                            // decrypts the same stored value, so both display paths show the same
                            // amount.
                            if (offersModel.data.total_points.length > 0) {
                                if (preferenceHelper != null) {
                                    preferenceHelper !!.walletAmount = offersModel.data.total_points
                                }
                                mBinding.tvWalletAmount.text =
                                    DefaultHelper.indianRupees(decrypt(offersModel.data.total_points))
                                mBinding.customNavigation.tvWalletAmount.text =
                                    DefaultHelper.indianRupees(decrypt(offersModel.data.total_points))
                            }
                            // Called even with an empty list, so setAdapter can swap the list for
                            // the no-data text.
                            setAdapter(offersModel.data.offers)
                            // With no banners, the pager is hidden and setBanners is skipped, so
                            // addBottomDots never runs against a missing adapter.
                            if (offersModel.data.banners.isNotEmpty()) {
                                setBanners(offersModel.data.banners)
                            } else {
                                mBinding.vpSlider.visibility = View.GONE
                            }
                            //App Version Checker
                            checkUpdate(decrypt(offersModel.app_version.toString()))
                        }
                        // A failed status shows the decrypted server message. Any other status
                        // value matches neither branch and is ignored without feedback.
                        ConstantHelper.failed -> {
                            DefaultHelper.showToast(
                                this,
                                decrypt(offersModel.message.toString())
                            )
                        }
                    }
                } else {
                    DefaultHelper.showToast(this, getString(R.string.sww))
                }
            }
        } else {
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }


    /**
     * Builds a new layout manager and adapter on each call, replacing the previous list. An empty
     * list hides the RecyclerView and shows the no-data text instead.
     */
    private fun setAdapter(offers: List<OfferModel.Data.Offer>) {
        if (offers.isNotEmpty()){
            mBinding.tvNoData.visibility = View.GONE
            mBinding.rvOffer.visibility = View.VISIBLE

            layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mBinding.rvOffer.layoutManager = layoutManager
            adapter = OfferCategoryAdapter(
                this, offers
            )
            mBinding.rvOffer.adapter = adapter
            adapter?.notifyDataSetChanged()
        }else{
            mBinding.rvOffer.visibility = View.GONE
            mBinding.tvNoData.visibility = View.VISIBLE
        }

    }


    /**
     * Only onPageSelected does any work: it redraws the dots so the highlighted one follows the
     * visible banner.
     */
    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            addBottomDots(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }


    /**
     * The pager starts on the first page after an adapter is set, so dot 0 is highlighted at once.
     */
    private fun setBanners(banners: List<OfferModel.Data.Banner>) {
        mBinding.vpSlider.adapter = BannerViewPagerAdapter(this, banners)
        mBinding.vpSlider.addOnPageChangeListener(viewPagerPageChangeListener)
        addBottomDots(0)
    }


    /**
     * Rebuilds every dot on each call: one white bullet TextView of size 35 per page, with the
     * current page's bullet recoloured blue. With three banners and currentPage 1, three bullets
     * are added and the second turns blue. With zero pages, the size check skips the highlight.
     */
    private fun addBottomDots(currentPage: Int) {
        // Requires the pager adapter to be set already; setBanners does this before its first call
        // and before any page change can fire.
        val dots = arrayOfNulls<TextView>(mBinding.vpSlider.adapter !!.count)
        mBinding.llDots.removeAllViews()
        for (i in dots.indices) {
            dots[i] = TextView(this)
            if (dots[i] != null) {
                dots[i] !!.textSize = 35f
            }
            if (dots[i] != null) {
                dots[i] !!.text = HtmlCompat.fromHtml("&#8226;", 0)
            }
            if (dots[i] != null) {
                dots[i]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            mBinding.llDots.addView(dots[i])
        }
        if (dots.size != 0) {
            if (dots[currentPage] != null) {
                dots[currentPage] !!
                    .setTextColor(ContextCompat.getColor(this, R.color.light_blue_a700))
            }
        }
    }

    /**
     * Refreshes the header and drawer from preferences each time the screen comes back to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        setProfileData()
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Swaps the placeholder animation for the content scroll view; showShimmer does the reverse
     * while a request is running.
     */
    private fun hideShimmer() {
        mBinding.nsv.visibility = View.VISIBLE
        mBinding.shimmerViewContainer.visibility = View.GONE
        mBinding.shimmerViewContainer.stopShimmer()
    }

    private fun showShimmer() {
        mBinding.shimmerViewContainer.visibility = View.VISIBLE
        mBinding.nsv.visibility = View.GONE
        mBinding.shimmerViewContainer.startShimmer()
    }

    /**
     * After the default back handling, finishAndRemoveTask also removes the task from recents, so
     * back from the dashboard leaves the app entirely.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAndRemoveTask()
    }

    /**
     * Shows a blocking update prompt from the server's version value. Equal strings skip all
     * parsing: a local "12" against a server "12" returns at once.
     */
    private fun checkUpdate(appVersion: String) {
        println("appVersion: $appVersion")
        println("versionCode: ${DefaultHelper.getVersionCode()}")
        // The versions are compared as numbers, so 9 is older than 10. The dialog appears only when
        // the local version is below the server's; a server version that is not a number shows
        // none.
        if (DefaultHelper.getVersionCode() != appVersion) {
            if (DefaultHelper.getVersionCode().toLong() < (appVersion.toLongOrNull() ?: 0L)) {
                // Declared before the builder so the button lambda can capture it. It is assigned
                // only after create, before the dialog is shown.
                var alert: AlertDialog? = null
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    ContextThemeWrapper(this, androidx.appcompat.R.style.ThemeOverlay_AppCompat_Light)
                )
                builder.setTitle(getString(R.string.update_available))
                builder.setMessage(getString(R.string.older_version_text))
                builder.setPositiveButton(getString(R.string.update)) { dialog, _ ->
                    run {
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ConstantHelper.playStoreLink)
                        )
                        // NEW_TASK opens the store link in its own task, separate from this
                        // screen's.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                        alert?.dismiss()
                    }
                }
                alert = builder.create()
                // With canceling turned off, back presses and outside taps do nothing, so the
                // update button is the only way to close the prompt.
                alert !!.setCanceledOnTouchOutside(false)
                alert !!.setCancelable(false)
                alert !!.show()
            }
        }
    }

    private fun showLanguageDialog() {
        // Bottom sheet for picking the app language.
        val dialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_langugage)
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM);
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        val tvSelect: TextView? = dialog.findViewById(R.id.tvSelect)
        // Dismisses the sheet, then sends whatever pick the fields hold. If the user never tapped
        // a language, that pick is English.
        tvSelect?.setOnClickListener {
            dialog.dismiss()
            selectLanguage(languageCode, languageName)
        }
        // The list is rebuilt on every opening so entries don't pile up. English is always the
        // entry flagged as selected, so the pick starts from English too.
        languageCode = getString(R.string.english_code)
        languageName = getString(R.string.english)
        listLanguage.clear()
        listLanguage.add(LanguageModel(getString(R.string.english_code), getString(R.string.english), true))
        listLanguage.add(LanguageModel(getString(R.string.telugu_code), getString(R.string.telugu), false))
        listLanguage.add(LanguageModel(getString(R.string.hindi_code), getString(R.string.hindi), false))
        listLanguage.add(LanguageModel(getString(R.string.kannada_code), getString(R.string.kannada), false))
        listLanguage.add(LanguageModel(getString(R.string.malayalam_code), getString(R.string.malayalam), false))
        listLanguage.add(LanguageModel(getString(R.string.tamil_code), getString(R.string.tamil), false))
        val rv_language: RecyclerView? = dialog.findViewById(R.id.rvLanguage)
        // Create a grid layout with two columns
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this,2)

        // Set layout manager to position the items
        rv_language?.setLayoutManager(layoutManager)
        // The adapter receives this activity as its callback, so grid taps update languageCode and
        // languageName.
        languageAdapter = LanguageAdapter(this, listLanguage, onChooseLanguage)
        rv_language?.setAdapter(languageAdapter)
        languageAdapter !!.notifyDataSetChanged()
        dialog.show()
    }

    /**
     * A force_logout value of 1 takes priority over the status and signs the user out. On success,
     * the code is saved and the app restarts so the new language takes effect. The languageName
     * parameter shadows the field of the same name.
     */
    private fun selectLanguage(langCode: String, languageName: String) {
        if (isOnline()) {
            viewModel.changeLanguage(this, apiService, langCode)
                .observe(this) { model: LanguageAPIModel?
                    ->
                    if (model != null) {
                        if (model.force_logout == 1) {
                            DefaultHelper.forceLogout(this, "")
                        } else {
                            when (model.status) {
                                ConstantHelper.success -> {
                                    DefaultHelper.showToast(
                                        this,
                                        languageName + " " + getString(R.string.selected)
                                    )
                                    if (preferenceHelper != null) {
                                        preferenceHelper !!.setLanguage(langCode)
                                    }
                                    // finishAffinity closes this activity and those below it in
                                    // the task, and SplashActivity then starts the app again with
                                    // the saved language.
                                    finishAffinity()
                                    startActivity(Intent(this, SplashActivity::class.java))
                                }
                                // On failure, the decrypted server message is shown and the
                                // current language is kept.
                                ConstantHelper.failed -> {
                                    DefaultHelper.showToast(
                                        this,
                                        decrypt(model.message)
                                    )
                                }
                            }
                        }
                    } else {
                        DefaultHelper.showToast(this, getString(R.string.sww))
                    }
                }
        } else {
            DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
        }
    }

    /**
     * Called by LanguageAdapter on each grid tap. It only records the pick; selectLanguage sends
     * it later.
     */
    override fun onChooseLanguage(languageCode: String, languageName: String) {
        this.languageCode = languageCode
        this.languageName = languageName
    }

    private fun showAppUnderConstruction() {
        // Full-screen dialog shown while the app is under maintenance.
        val dialog = Dialog(
            this,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        // The dialog fills the whole screen and covers the dashboard.
        dialog.setContentView(R.layout.layout_under_construction)
        val window = dialog.window
        window?.setGravity(Gravity.FILL);
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Cancelling the dialog or tapping its close button finishes the whole activity, so the
        // content behind it cannot be reached while maintenance is on.
        dialog.setOnCancelListener { finish() }
        dialog.findViewById<TextView>(R.id.btnClose)?.setOnClickListener { view: View? -> finish() }
        dialog.show()
    }


}
