/*
 * Shows the user's earnings figures and opens the redeem screen when the redeem button is tapped.
 * onViewCreated runs init, which gets the view model and injects mainAPI, and then setListeners.
 * The earnings are fetched again on every onResume. showLoading swaps the four values for progress
 * bars and disables the button, and stopLoading reverses that. The binding exists only between
 * onCreateView and onDestroyView, so every UI update goes through ?. and does nothing once the
 * view is gone.
 */
package com.velrinix.easy_earn.earnings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.FragmentRedeemNowBinding
import com.velrinix.easy_earn.earnings.view_models.EarningsViewModel
import com.velrinix.easy_earn.redeem.RedeemActivity
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class RedeemNowFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold views after
     * they are destroyed.
     */
    private var mBinding : FragmentRedeemNowBinding? = null
    @Inject
    lateinit var mainAPI : APIService
    private lateinit var viewModel : EarningsViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentRedeemNowBinding.inflate(layoutInflater, container, false)
        // The !! cannot fail because the binding was assigned on the line above.
        return mBinding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated, so init has already set viewModel and mainAPI when
        // this fetch runs.
        getRedeemNowData()
    }

    fun init()
    {
        viewModel = ViewModelProvider(this)[EarningsViewModel::class.java]
        MainApplication.instance.component.inject(this)
    }

    private fun setListeners()
    {

        mBinding?.tvRedeem?.setOnClickListener {

            startActivity(Intent(activity, RedeemActivity::class.java))
        }
    }

    private fun getRedeemNowData() {
        // stopLoading runs on the success, failed, null-model and offline paths. The null-context
        // return, force logout and any other status leave the bars showing and the button
        // disabled.
        showLoading()
        if(DefaultHelper.isOnline()) {
            if(context == null)
                return
            // Observing with viewLifecycleOwner ends delivery when the view is destroyed, and the
            // ?. calls skip updates if a result still arrives after that.
            viewModel.getEarnings(requireContext(),mainAPI).observe(viewLifecycleOwner) { earningsModel ->

                if (earningsModel != null) {
                        // The server can ask the app to end the user's session
                        if(earningsModel.force_logout == 1) {
                            DefaultHelper.forceLogout(activity as FragmentActivity,"")
                        }
                        else {
                            // Only 200 and 500 are handled here. Both call stopLoading, and only 200
                            // fills in the values.
                            when (earningsModel.status) {
                                ConstantHelper.success -> {
                                    stopLoading()
                                    // Each field is decrypted first, and the plain value is then
                                    // formatted by indianRupees before it is shown.
                                    mBinding?.tvMyRewardValue?.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(earningsModel.data.reward_points))
                                    mBinding?.tvRedeemAmountValue?.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(earningsModel.data.redeem_points))
                                    mBinding?.tvAvailableAmountValue?.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(earningsModel.data.available_points))
                                    mBinding?.tvTotalPointsValue?.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(earningsModel.data.total_points))
                                }

                                ConstantHelper.failed -> {
                                    stopLoading()
                                    // The server message is decrypted before it is shown as a
                                    // toast.
                                    DefaultHelper.showToast(context, DefaultHelper.decrypt(earningsModel.message))
                                }
                            }
                        }
                }
                else
                {
                    // A null model gets the generic sww message instead of a server message.
                    stopLoading()
                    DefaultHelper.showToast(context,getString(R.string.sww))
                }
            }
        }
        else {
            stopLoading()
            DefaultHelper.showToast(context,getString(R.string.check_internet_connection))
        }
    }

    /**
     * The redeem button stays disabled while loading, so RedeemActivity cannot be opened until the
     * figures are shown or the load fails.
     */
    private fun showLoading() {
        mBinding?.tvMyRewardValue?.visibility = View.GONE
        mBinding?.tvAvailableAmountValue?.visibility = View.GONE
        mBinding?.tvRedeemAmountValue?.visibility = View.GONE
        mBinding?.tvTotalPointsValue?.visibility = View.GONE
        mBinding?.pbMyRewards?.visibility = View.VISIBLE
        mBinding?.pbAvailableAmount?.visibility = View.VISIBLE
        mBinding?.pbRedeemAmount?.visibility = View.VISIBLE
        mBinding?.pbTotalPoints?.visibility = View.VISIBLE
        mBinding?.tvRedeem?.isEnabled = false
    }

    private fun stopLoading() {
        mBinding?.tvMyRewardValue?.visibility = View.VISIBLE
        mBinding?.tvAvailableAmountValue?.visibility = View.VISIBLE
        mBinding?.tvRedeemAmountValue?.visibility = View.VISIBLE
        mBinding?.tvTotalPointsValue?.visibility = View.VISIBLE
        mBinding?.pbMyRewards?.visibility = View.GONE
        mBinding?.pbAvailableAmount?.visibility = View.GONE
        mBinding?.pbRedeemAmount?.visibility = View.GONE
        mBinding?.pbTotalPoints?.visibility = View.GONE
        mBinding?.tvRedeem?.isEnabled = true
    }

}
