/*
 * Shows the about-us page from a string-resource URL in a WebView, or shows a no-internet panel
 * when offline. onCreate sets up the toolbar and the retry button, then calls setWebViewData. The
 * retry button calls setWebViewData again once DefaultHelper.isOnline reports a connection;
 * otherwise it shows a toast.
 */
package com.velrinix.easy_earn.about_us

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.AppWebViewClients
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityAboutUsBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding.root)
        setOnClickListener()
        setWebViewData()
    }

    private fun setOnClickListener() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.about_us)

        mBinding.toolbar.ivBack.setOnClickListener { v: View? ->
            finish()
        }
        mBinding.noInternet.tvTryAgain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (DefaultHelper.isOnline()) {
                    setWebViewData()
                } else {
                    DefaultHelper.showToast(
                        this@AboutUsActivity, getString(R.string.check_internet_connection)
                    )
                }
            }
        })
    }

    /**
     * The no-internet panel is hidden before loading, so a successful retry replaces it.
     * JavaScript is enabled, and AppWebViewClients is given the progress bar.
     */
    private fun setWebViewData() {
        if (DefaultHelper.isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            val url = getString(R.string.about_us_url)

            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.webViewClient = AppWebViewClients(mBinding.progressBar)
            mBinding.webView.loadUrl(url)
        } else {
            // When offline, only the panel's visibility changes, and the WebView keeps whatever it
            // loaded before.
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }
}
