/*
 * Shows the user's stored referral code and lets them copy it or share a prepared invite message.
 * onCreate inflates the layout, builds the message in init, then wires the click handlers. The
 * handlers read referText, so init must run before any tap can happen. Every share button passes
 * the same text to DefaultHelper.share and differs only in the target constant.
 */
package com.velrinix.easy_earn.invite_to_earn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.databinding.ActivityInviteToEarnBinding

class InviteToEarnActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityInviteToEarnBinding
    /**
     * Stays empty until init builds the message; the share handlers rely on it being filled.
     */
    private var referText=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityInviteToEarnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        init()

        setOnClickListener()
    }

    private fun init() {
        mBinding.tvToolbarTitle.text = getString(R.string.invite_to_earn)
        val preferenceHelper = PreferenceHelper(this)
        mBinding.tvReferralCodeValue.text = preferenceHelper.referral
        // The message is referral1, two spaces, the code, two spaces, referral2, then a blank line
        // and the store link; for code ABC it reads "<referral1>  ABC  <referral2> \n\n<link>".
        referText = "${getString(R.string.referral1)}  ${preferenceHelper.referral}  ${getString(R.string.referral2)}" +
                " \n\n${ConstantHelper.playStoreLink}"


    }

    private fun setOnClickListener() {

        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.tvReferralCodeValue.setOnClickListener {
            // The cast is nullable, so without a clipboard service the copy is skipped, yet the
            // toast below still shows.
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData: ClipData = ClipData.newPlainText(
                android.R.attr.label.toString(),
                mBinding.tvReferralCodeValue.text
            )
            clipboardManager?.setPrimaryClip(clipData)

            DefaultHelper.showToast(this,getString(R.string.textCopied))
        }

        mBinding.ivTwitter.setOnClickListener {
            DefaultHelper.share(referText, this, ConstantHelper.TWITTER)
        }

        mBinding.ivFacebook.setOnClickListener {

            DefaultHelper.share(referText, this, ConstantHelper.FACEBOOK)
        }

        mBinding.ivGoogle.setOnClickListener {
            DefaultHelper.share(referText, this, ConstantHelper.GMAIL)
        }

        mBinding.ivWhatsUp.setOnClickListener {

            DefaultHelper.share(referText, this, ConstantHelper.WHATSAPP)
        }

        mBinding.ivMore.setOnClickListener {

            // An empty target is passed here instead of a named platform constant.
            DefaultHelper.share(referText, this, "")
        }

        // Registered last, this listener replaces the finish() one set earlier on ivBack, so
        // tapping back runs onBackPressed.
        mBinding.ivBack.setOnClickListener{
            onBackPressed()
        }
    }
}
