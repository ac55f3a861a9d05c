/*
 * Settings screen: the toolbar back button closes it, five rows each start another activity, and
 * one row opens a bottom sheet for picking the app language. A language change goes through three
 * steps. showLanguageDialog resets the pending choice to English, LanguageAdapter reports taps
 * through onChooseLanguage into languageCode and languageName, and the sheet's Select button
 * passes those to selectLanguage. selectLanguage asks SettingViewModel to send the code to the
 * server with mainAPI; on success it stores the code in PreferenceHelper and restarts the app from
 * SplashActivity. init must run before any listener fires, because it sets viewModel, mainAPI and
 * preferenceHelper.
 */
package com.velrinix.easy_earn.setting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.SplashActivity
import com.velrinix.easy_earn.about_us.AboutUsActivity
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.dashboard.adapter.LanguageAdapter
import com.velrinix.easy_earn.databinding.ActivitySettingBinding
import com.velrinix.easy_earn.faq.FaqActivity
import com.velrinix.easy_earn.help.HelpActivity
import com.velrinix.easy_earn.invite_to_earn.InviteToEarnActivity
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.setting.models.LanguageAPIModel
import com.velrinix.easy_earn.setting.models.LanguageModel
import com.velrinix.easy_earn.setting.view_models.SettingViewModel
import com.velrinix.easy_earn.tnc.TermsConditionActivity
import javax.inject.Inject

class SettingActivity : AppCompatActivity(), LanguageAdapter.OnChooseLanguage {
    private lateinit var mBinding: ActivitySettingBinding
    private lateinit var viewModel: SettingViewModel
    private lateinit var preferenceHelper: PreferenceHelper
    /**
     * Pending choice, written by onChooseLanguage and read when Select is tapped; languageName is
     * used only in the success toast.
     */
    private var languageCode = ""
    private var languageName = ""

    /**
     * Filled by the component injection in init; selectLanguage reads it, so it stays unset until
     * init has run.
     */
    @Inject
    lateinit var mainAPI: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.settings)

        // init comes before the listeners so every lateinit field they touch is set before the
        // first tap.
        init()
        setOnClickListener()
    }

    private fun init() {
        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        MainApplication.instance.component.inject(this)
        preferenceHelper = PreferenceHelper(this)
    }

    private fun setOnClickListener() {

        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        mBinding.clChooseLanguage.setOnClickListener {
            showLanguageDialog()
        }

        mBinding.clFaq.setOnClickListener {
            startActivity(Intent(this , FaqActivity::class.java))
        }

        mBinding.clAboutUs.setOnClickListener {
            startActivity(Intent(this , AboutUsActivity::class.java))
        }

        mBinding.clTnc.setOnClickListener {
            startActivity(Intent(this , TermsConditionActivity::class.java))
        }

        mBinding.clInviteToEarn.setOnClickListener {
            startActivity(Intent(this , InviteToEarnActivity::class.java))
        }

        mBinding.clHelp.setOnClickListener {
            startActivity(Intent(this , HelpActivity::class.java))
        }

    }

    /**
     * The same language sheet as the dashboard's; English is marked and sent unless another is
     * picked.
     */
    private fun showLanguageDialog() {
        // Reset on each opening so that a choice made in an earlier, dismissed sheet is not sent;
        // this matches English being the entry marked selected in the list below.
        languageCode = getString(R.string.english_code)
        languageName = getString(R.string.english)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.dialog_langugage)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvSelect: TextView? = dialog.findViewById(R.id.tvSelect)
        // Select sends whatever the adapter last reported, or English if no other language was
        // tapped.
        tvSelect?.setOnClickListener {
            dialog.dismiss()
            selectLanguage(languageCode, languageName)
        }
        val listLanguage = ArrayList<LanguageModel>()
        listLanguage.add(LanguageModel(getString(R.string.english_code), getString(R.string.english), true))
        listLanguage.add(LanguageModel(getString(R.string.telugu_code), getString(R.string.telugu), false))
        listLanguage.add(LanguageModel(getString(R.string.hindi_code), getString(R.string.hindi), false))
        listLanguage.add(LanguageModel(getString(R.string.kannada_code), getString(R.string.kannada), false))
        listLanguage.add(LanguageModel(getString(R.string.malayalam_code), getString(R.string.malayalam), false))
        listLanguage.add(LanguageModel(getString(R.string.tamil_code), getString(R.string.tamil), false))
        val rvLanguage: RecyclerView? = dialog.findViewById(R.id.rvLanguage)
        // Two columns, so the six languages fill three rows.
        rvLanguage?.layoutManager = GridLayoutManager(this, 2)
        rvLanguage?.adapter = LanguageAdapter(this, listLanguage, this)
        dialog.show()
    }

    private fun selectLanguage(langCode: String, languageName: String) {
        // Offline, no request is made and nothing is stored; only a toast is shown.
        if (DefaultHelper.isOnline()) {
            viewModel.changeLanguage(this, mainAPI, langCode).observe(this) { model: LanguageAPIModel? ->
                if (model != null) {
                    // A force_logout of 1 wins over status: the user is logged out, and the
                    // language is neither announced nor saved.
                    if (model.force_logout == 1) {
                        DefaultHelper.forceLogout(this, "")
                    } else {
                        // Only the success and failed constants are handled; any other status
                        // leaves the screen unchanged and shows no message.
                        when (model.status) {
                            ConstantHelper.success -> {
                                DefaultHelper.showToast(this, languageName + " " + getString(R.string.selected))
                                // Saved before the restart, which opens the app again in the new
                                // language.
                                preferenceHelper.setLanguage(langCode)
                                // finishAffinity closes this task's activities, so the splash
                                // screen starts on a fresh stack.
                                finishAffinity()
                                startActivity(Intent(this, SplashActivity::class.java))
                            }
                            ConstantHelper.failed -> {
                                // The server message goes through DefaultHelper.decrypt before it
                                // is shown.
                                DefaultHelper.showToast(this, DefaultHelper.decrypt(model.message))
                            }
                        }
                    }
                } else {
                    // SettingRepository emits null for a network failure, a non-200 reply or an
                    // empty body.
                    DefaultHelper.showToast(this, getString(R.string.sww))
                }
            }
        } else {
            DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
        }
    }

    /**
     * Called by LanguageAdapter on a tap; it only records the choice, and nothing is sent until
     * Select is tapped.
     */
    override fun onChooseLanguage(languageCode: String, languageName: String) {
        this.languageCode = languageCode
        this.languageName = languageName
    }
}
