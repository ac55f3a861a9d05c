/*
 * Shows the user's available, redeemed and total points and opens the Paytm redeem screen only
 * once a positive available amount has loaded. onCreate sets up the toolbar, view model and
 * injected API service, then starts the fetch, showing progress bars in place of the two value
 * texts until a success response arrives. The availableAmount field links the two parts: the fetch
 * observer sets it, and the Paytm click handler reads it and passes it on. onResume refreshes the
 * toolbar wallet from stored preferences.
 */
package com.velrinix.easy_earn.redeem

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.databinding.ActivityRedeemBinding
import com.velrinix.easy_earn.earnings.view_models.EarningsViewModel
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class RedeemActivity : AppCompatActivity() {
    private lateinit var mBinding : ActivityRedeemBinding
    @Inject lateinit var mainAPI: APIService
    private lateinit var viewModel: EarningsViewModel
    /**
     * Stays -1 until a success response is decoded, so tapping Paytm before data arrives, or after
     * a failed fetch, shows the insufficient-balance toast.
     */
    var availableAmount = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRedeemBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        init()
        getRedeemNowData()
        setListener()
    }

    private fun init() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.redeem)
        mBinding.toolbar.clOfferAmount.visibility = View.VISIBLE
        viewModel = ViewModelProvider(this).get(EarningsViewModel::class.java)
        // Runs before getRedeemNowData in onCreate because that call reads the lateinit mainAPI,
        // which throws if still unset.
        MainApplication.instance.component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        val myPreference = PreferenceHelper(this )
        // An empty stored value skips decryption and leaves the toolbar text unchanged, for
        // example as the fetch set it.
        if(myPreference.walletAmount.isNotEmpty())
            mBinding.toolbar.tvWalletAmount.text =
                DefaultHelper.indianRupees(DefaultHelper.decrypt(myPreference.walletAmount))
    }

    private fun setListener() {
        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        mBinding.cvPaytm.setOnClickListener {
            // Zero also counts as insufficient, so only a strictly positive amount is sent under
            // the AvailableAmount key.
            if(availableAmount > 0){
                val intent = Intent(this, RedeemPaytmActivity::class.java)
                intent.putExtra(BundleKey.AvailableAmount.toString(), availableAmount)
                startActivity(intent)
            }
            else{
                DefaultHelper.showToast(this,getString(R.string.no_sufficient_balance))
            }
        }
    }

    private fun getRedeemNowData() {
        showLoading()
        viewModel.getEarnings(this, mainAPI).observe(this) { response ->
            if (response != null) {
                // The force-logout flag is checked before status, so in that case the values are
                // never shown and loading never stops.
                if (response.force_logout == 1) {
                    DefaultHelper.forceLogout(this, "")
                } else {
                    // Point values and messages arrive encrypted from the server
                    when (response.status) {
                        ConstantHelper.success -> {
                            stopLoading()
                            // The decrypted text must parse as a whole number, or toInt throws.
                            // This one value drives both the toolbar wallet and the Paytm check.
                            availableAmount = DefaultHelper.decrypt(response.data.available_points).toInt()
                            mBinding.tvRedeemAmountValue.text =
                                DefaultHelper.indianRupees(DefaultHelper.decrypt(response.data.redeem_points))
                            mBinding.tvTotalPointsValue.text =
                                DefaultHelper.indianRupees(DefaultHelper.decrypt(response.data.total_points))
                            mBinding.toolbar.tvWalletAmount.text =
                                DefaultHelper.indianRupees(availableAmount.toString())
                        }
                        // The progress bars keep spinning on failure or any other status, because
                        // stopLoading runs only in the success branch.
                        ConstantHelper.failed -> {
                            DefaultHelper.showToast(this, DefaultHelper.decrypt(response.message))
                        }
                    }
                }
            } else {
                DefaultHelper.showToast(this,getString(R.string.sww))
            }
        }
    }

    private fun showLoading() {
        mBinding.tvRedeemAmountValue.visibility = View.GONE
        mBinding.tvTotalPointsValue.visibility = View.GONE
        mBinding.pbRedeemAmount.visibility = View.VISIBLE
        mBinding.pbTotalPoints.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        mBinding.tvRedeemAmountValue.visibility = View.VISIBLE
        mBinding.tvTotalPointsValue.visibility = View.VISIBLE
        mBinding.pbRedeemAmount.visibility = View.GONE
        mBinding.pbTotalPoints.visibility = View.GONE
    }
}
