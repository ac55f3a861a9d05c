/*
 * Redeems the wallet amount the user types to the mobile number saved in preferences. `onCreate`
 * builds the view, then `init` sets up the ViewModel, the injected API and the header values, and
 * `setListener` wires the buttons. Continue runs `valid`, which checks the typed amount against
 * the `AvailableAmount` intent extra before `redeemNow` disables the button and observes the
 * ViewModel's result. Each non-null response either forces a logout, swaps to the success panel,
 * or toasts the server message and re-enables the button.
 */
package com.velrinix.easy_earn.redeem

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.databinding.ActivityRedeemPaytmBinding
import com.velrinix.easy_earn.redeem.model.RedeemModel
import com.velrinix.easy_earn.redeem.view_models.RedeemViewModel
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class RedeemPaytmActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityRedeemPaytmBinding
    private lateinit var viewModel: RedeemViewModel

    @Inject
    public lateinit var mainAPI: APIService
    var preferenceHelper: PreferenceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityRedeemPaytmBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
        setListener()
    }

    private fun init() {

        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.redeem)
        viewModel = ViewModelProvider(this).get(RedeemViewModel::class.java)
        // `mainAPI` is `lateinit`, so this injection must happen before any `redeemNow` call, or
        // reading it throws `UninitializedPropertyAccessException`.
        MainApplication.instance.component.inject(this)
        preferenceHelper = PreferenceHelper(this)
        mBinding.tvMobileNumberValue.text = preferenceHelper?.mobileNumber
        // The available amount comes only from the intent extra, with 0 when the extra is absent,
        // and `valid` re-reads the same extra as its upper limit.
        mBinding.toolbar.tvWalletAmount.text = intent.getIntExtra(BundleKey.AvailableAmount.toString(), 0).toString()
        mBinding.toolbar.clOfferAmount.visibility = View.VISIBLE


    }

    private fun setListener() {

        mBinding.toolbar.ivBack.setOnClickListener {

            finish()
        }
        mBinding.tvContinue.setOnClickListener {

            valid()
        }
        mBinding.tvClose.setOnClickListener {

            finish()
        }
    }

    private fun valid() {

        // An empty field is caught first so the `toInt` below never sees "". With
        // `AvailableAmount` 100, an entry of 150 gives the error toast, while 100 itself passes
        // because the check is strictly greater-than.
        if (mBinding.edtAmount.text.toString() == "") {
            DefaultHelper.showToast(this, getString(R.string.error_paytm_input2))
        } else if (mBinding.edtAmount.text.toString()
                .toInt() > intent.getIntExtra(BundleKey.AvailableAmount.toString(), 0)
        ) {
            DefaultHelper.showToast(this, getString(R.string.error_paytm_input))
        } else
            redeemNow(mBinding.edtAmount.text.toString())
    }

    private fun redeemNow(amount: String) {
        // Disabling Continue stops repeated taps from starting a second request while one is
        // pending.
        showProgress()

        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active.
        viewModel.redeemWalletAmount(
            this,
            mainAPI,
            amount,
            preferenceHelper?.mobileNumber.toString()
        )?.observe(this, object : Observer<RedeemModel> {
            @SuppressLint("SetTextI18n")
            override fun onChanged(model: RedeemModel?) {

                if (model != null) {

                    // A `force_logout` of 1 wins over any status, and the method returns without
                    // touching the progress UI.
                    if (model.force_logout == 1) {
                        DefaultHelper.forceLogout(this@RedeemPaytmActivity, "")
                        return
                    } else {

                        // A status matching neither `success` nor `failed` leaves the screen
                        // unchanged.
                        when (model.status) {

                            ConstantHelper.success -> {

                                // On success the form view is hidden and the receipt view is shown
                                // in its place.
                                mBinding.svRedeemPaytm.visibility = View.GONE
                                mBinding.svRedeemPaytmSuccess.visibility = View.VISIBLE

                                mBinding.tvPaytmOrderAmount.text = DefaultHelper.indianRupees(amount)
                                mBinding.tvMobileNumberSuccess.text = preferenceHelper?.mobileNumber
                                mBinding.tvTransferredText.text = DefaultHelper.decrypt(model.data.statusMessage)
                                mBinding.tvOrderId.text = DefaultHelper.decrypt(model.data.orderId)
                                mBinding.tvDate.text = DefaultHelper.decrypt(model.data.date)
                                mBinding.tvTime.text = DefaultHelper.decrypt(model.data.time)

                                // `total_points` is stored in preferences exactly as received, and
                                // only the toolbar copy is passed through `decrypt` and
                                // `indianRupees`.
                                if (model.total_points.isNotEmpty()) {

                                    preferenceHelper?.walletAmount = model.total_points
                                    mBinding.toolbar.tvWalletAmount.text =
                                        DefaultHelper.indianRupees(DefaultHelper.decrypt(model.total_points))
                                }

                            }

                            ConstantHelper.failed -> {

                                DefaultHelper.showToast(this@RedeemPaytmActivity, DefaultHelper.decrypt(model.message))
                                stopProgress()
                            }

                        }
                    }

                } else {
                    // A null model counts as a failure, so the button is re-enabled and a generic
                    // error is shown.
                    stopProgress()
                    DefaultHelper.showToast(this@RedeemPaytmActivity, getString(R.string.sww))
                }
            }

        })
    }

    /**
     * `stopProgress` undoes `showProgress` so the user can try again.
     */
    private fun stopProgress() {

        mBinding.pbContinue.visibility = View.GONE
        mBinding.tvContinue.isEnabled = true
    }

    private fun showProgress() {

        mBinding.pbContinue.visibility = View.VISIBLE
        mBinding.tvContinue.isEnabled = false
    }
}
