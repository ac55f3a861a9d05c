package com.velrinix.easy_earn.setting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.about_us.AboutUsActivity
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.databinding.ActivitySettingBinding
import com.velrinix.easy_earn.faq.FaqActivity
import com.velrinix.easy_earn.help.HelpActivity
import com.velrinix.easy_earn.invite_to_earn.InviteToEarnActivity
import com.velrinix.easy_earn.retrofit.APIService
import com.velrinix.easy_earn.setting.view_models.SettingViewModel
import com.velrinix.easy_earn.tnc.TermsConditionActivity
import javax.inject.Inject

class SettingActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySettingBinding
    private lateinit var viewModel: SettingViewModel
    private lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var mainAPI: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any listener is set, since
        // mBinding is lateinit.
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.settings)

        init()
        setOnClickListener()
    }

    private fun init() {
        // ViewModelProvider keeps the same SettingViewModel across configuration changes such as
        // rotation.
        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        // This fills mainAPI; reading it before this line throws
        // UninitializedPropertyAccessException.
        MainApplication.instance.component.inject(this)
        preferenceHelper = PreferenceHelper(this)
    }

    private fun setOnClickListener() {

        mBinding.toolbar.ivBack.setOnClickListener {
            // Closes settings and returns to whichever screen started it.
            finish()
        }

        mBinding.clChooseLanguage.setOnClickListener {

        }

        // Each row opens its screen on top; settings stays on the back stack, so Back returns
        // here.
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
}
