/*
 * Displays the terms and conditions page in a WebView using the about-us layout binding.
 * setWebViewData either hides the offline panel and loads the page with a progress-bar client, or
 * shows that panel; the retry button calls it again only when online, otherwise it shows a toast.
 */
package com.velrinix.easy_earn.tnc

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.AppWebViewClients
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ActivityAboutUsBinding

class TermsConditionActivity : AppCompatActivity() {
  private lateinit var mBinding: ActivityAboutUsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = ActivityAboutUsBinding.inflate(layoutInflater)
    setContentView(mBinding.root)

    // Listeners go on first, so retry already works if this initial load finds no connection.
    setOnClickListener()
    setWebViewData()
  }

  private fun setOnClickListener() {
    mBinding.toolbar.tvToolbarTitle.text = getString(R.string.tnc)

    mBinding.toolbar.ivBack.setOnClickListener {
      finish()
    }

    mBinding.noInternet.tvTryAgain.setOnClickListener {
      if (DefaultHelper.isOnline()) {
        setWebViewData()
      } else {
        DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
      }
    }
  }

  private fun setWebViewData() {
    if (DefaultHelper.isOnline()) {
      mBinding.noInternet.clNoInternet.visibility = View.GONE
      val url = getString(R.string.terms_condition_url)

      // Each retry reapplies these settings and a new client before reloading the URL.
      mBinding.webView.settings.javaScriptEnabled = true
      mBinding.webView.webViewClient =
        AppWebViewClients(mBinding.progressBar)
      mBinding.webView.loadUrl(url)
    } else {
      mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
    }
  }
}
