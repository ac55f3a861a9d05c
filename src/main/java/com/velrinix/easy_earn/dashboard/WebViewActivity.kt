/*
 * Loads the page only when a network is present; otherwise it shows the no-internet panel, whose
 * retry button repeats the same check. The progress bar follows each page load through
 * AppWebViewClients.
 */
package com.velrinix.easy_earn.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.AppWebViewClients
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ActivityAboutUsBinding

/**
 * Shows the page named by the "url" extra, in the about-us layout.
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        // While still offline a retry only shows a toast and leaves the panel as it is; once
        // online it goes through setWebViewData and loads the page.
        mBinding.noInternet.tvTryAgain.setOnClickListener {
            if (DefaultHelper.isOnline()) {
                setWebViewData()
            } else {
                DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
            }
        }
        setWebViewData()
    }

    private fun setWebViewData() {
        if (DefaultHelper.isOnline()) {
            // Hiding the panel first lets a successful retry uncover the web view.
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            mBinding.webView.settings.javaScriptEnabled = true
            // The client is set before loadUrl so that onPageStarted shows the progress bar for
            // this load as well.
            mBinding.webView.webViewClient = AppWebViewClients(mBinding.progressBar)
            mBinding.webView.loadUrl((intent.getStringExtra("url") as String?).toString())
        } else {
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }
}
