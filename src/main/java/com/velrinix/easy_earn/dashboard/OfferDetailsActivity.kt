/*
 * Loads one offer's details and lets the user claim it. onCreate inflates the binding, runs init,
 * wires the click handlers, then reads the offer id from the launching intent and calls
 * getOfferDetails. That call shows a shimmer, observes the view model's result and fills the
 * image, name, description, amount, step list, disclaimer list and open button, passing each
 * server text through DefaultHelper.decrypt. Tapping the open button runs claimOffer, which
 * observes the claim result and, on success with a non-empty url, opens it with an ACTION_VIEW
 * intent. Both requests check DefaultHelper.isOnline first and only show a toast when offline.
 */
package com.velrinix.easy_earn.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.dashboard.adapter.DisclaimerAdapter
import com.velrinix.easy_earn.dashboard.adapter.StepToFollowAdapter
import com.velrinix.easy_earn.dashboard.view_models.OfferViewModel
import com.velrinix.easy_earn.databinding.ActivityOfferDetailsBinding
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class OfferDetailsActivity : AppCompatActivity() {
    /**
     * Filled by the component injection in init; getOfferDetails and claimOffer pass it to the
     * view model, so init must have run before either.
     */
    @Inject
    lateinit var apiService: APIService
    private lateinit var mBinding: ActivityOfferDetailsBinding
    private lateinit var viewModel: OfferViewModel
    /**
     * Empty until onCreate reads the intent extra; both the details request and the claim request
     * send this value.
     */
    private var offerId = ""
    private var stepToFollowAdapter: StepToFollowAdapter? = null
    private var disclaimerAdapter: DisclaimerAdapter? = null
    /**
     * Shared by setStepToFollow and setDisclaimer, each of which assigns a new instance, so the
     * field only holds whichever list was set up last.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOfferDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Must come before getOfferDetails because it creates viewModel and injects apiService,
        // both lateinit and read there.
        init()
        setOnClickListener()
        if (intent != null) {
            // Calling toString on the nullable extra yields the text "null" when the extra is
            // missing, so offerId is not left empty after this line.
            offerId = (intent.getStringExtra(BundleKey.OfferId.toString()) as String?).toString()
            getOfferDetails()
        }
    }

    private fun init() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.offer)
        mBinding.toolbar.clOfferAmount.visibility = View.VISIBLE
        // Scoped to this activity, so the provider hands back the same OfferViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this)[OfferViewModel::class.java]
        MainApplication.instance.component.inject(this)
    }

    /**
     * Shows the steps heading and attaches a new vertical adapter; whether the show-more icon
     * appears is decided by the caller from the list size.
     */
    private fun setStepToFollow(description: List<String>) {
        mBinding.tvStepsToFollow.visibility = View.VISIBLE
        layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        mBinding.rvSteps.layoutManager = layoutManager
        // The cast requires the list to be an ArrayList at runtime.
        stepToFollowAdapter = StepToFollowAdapter(this, description as ArrayList<String>)
        mBinding.rvSteps.adapter = stepToFollowAdapter
        stepToFollowAdapter?.notifyDataSetChanged()
    }

    /**
     * Unlike the steps list, the show-more icon here is always made visible, and it toggles the
     * whole list's visibility instead of calling into the adapter.
     */
    private fun setDisclaimer(disclaimer: List<String>) {
        mBinding.tvDisclaimer.visibility = View.VISIBLE
        mBinding.ivShowMoreDisclaimer.visibility = View.VISIBLE
        layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        mBinding.rvDisclaimer.layoutManager = layoutManager
        disclaimerAdapter = DisclaimerAdapter(this, disclaimer as ArrayList<String>)
        mBinding.rvDisclaimer.adapter = disclaimerAdapter
        disclaimerAdapter?.notifyDataSetChanged()
    }

    private fun setOnClickListener() {
        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvOpen.setOnClickListener {
            claimOffer()
        }
        // Locals captured by the listener lambdas, so each flag lives as long as its listener and
        // starts again at true only when this method runs, once per onCreate.
        var stepToFollow = true
        var showDisclaimer = true

        mBinding.ivShowMoreStep.setOnClickListener {

            // Taps alternate the argument: the first passes true, the next false, then true again;
            // what showMoreData does with it is up to StepToFollowAdapter.
            if (stepToFollow) {
                stepToFollowAdapter?.showMoreData(stepToFollow)
                stepToFollow = false
            } else {
                stepToFollowAdapter?.showMoreData(stepToFollow)
                stepToFollow = true
            }
        }

        mBinding.ivShowMoreDisclaimer.setOnClickListener {
            // The list counts as shown at start, so the first tap sets it to GONE and the second
            // makes it visible again.
            if (showDisclaimer) {
                showDisclaimer=false
                mBinding.rvDisclaimer.visibility= View.GONE
            } else {
                showDisclaimer=true
                mBinding.rvDisclaimer.visibility=View.VISIBLE
            }
        }
    }

    private fun getOfferDetails() {
        if (DefaultHelper.isOnline()) {
            showShimmer()
            // The result is observed with this activity as lifecycle owner, and the callback hides
            // the shimmer before looking at the outcome, so the shimmer ends on success, failure
            // and null alike.
            viewModel.getOfferDetails(this, apiService, offerId)
                ?.observe(this) { offerDetailsModel ->
                    hideShimmer()
                    if (offerDetailsModel != null) {
                        when (offerDetailsModel.status) {
                            // Only the success status fills the screen; any other status just
                            // leaves the content revealed by hideShimmer, with no toast.
                            ConstantHelper.success -> {
                                //image
                                val image = DefaultHelper.decrypt(offerDetailsModel.data.image)
                                DefaultHelper.loadImage(this, image, mBinding.ivOffer)
                                //name
                                val name = DefaultHelper.decrypt(offerDetailsModel.data.name)
                                mBinding.tvOfferName.text = name
                                //short description
                                if (!offerDetailsModel.data.short_description.equals(null)) {
                                    val shortDescription = DefaultHelper.decrypt(
                                        offerDetailsModel.data.short_description.toString()
                                    )
                                    mBinding.tvDescription.text = shortDescription
                                }
                                //offer amount
                                if (offerDetailsModel.data.points.isNotEmpty()) {
                                    val amount = DefaultHelper.decrypt(
                                        offerDetailsModel.data.points
                                    )
                                    mBinding.tvOfferAmt.text = DefaultHelper.indianRupees(amount)
                                    mBinding.toolbar.tvWalletAmount.text =
                                        DefaultHelper.indianRupees(amount)
                                    mBinding.tvOfferAmt.visibility = View.VISIBLE
                                }
                                //set step to follow
                                if ((offerDetailsModel.data.description?.equals(null) == false)) {
                                    // With four steps the show-more icon is shown; with three or
                                    // fewer it is hidden.
                                    if (offerDetailsModel.data.description.size > 3)
                                        mBinding.ivShowMoreStep.visibility = View.VISIBLE
                                    else mBinding.ivShowMoreStep.visibility = View.GONE
                                    setStepToFollow(offerDetailsModel.data.description)
                                }
                                //set disclaimer
                                if ((offerDetailsModel.data.disclaimer?.equals(null) == false)) {
                                    setDisclaimer(offerDetailsModel.data.disclaimer)
                                }

                                // The open button gets its decrypted title and becomes visible
                                // only on the success branch.
                                mBinding.tvOpen.text =
                                    DefaultHelper.decrypt(offerDetailsModel.data.btn_title)
                                mBinding.tvOpen.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        val msg = getString(R.string.sww)
                        DefaultHelper.showToast(this, msg)
                    }
                }
        } else {
            val msg = getString(R.string.check_internet_connection)
            DefaultHelper.showToast(this, msg)
        }
    }

    private fun claimOffer() {
        if (DefaultHelper.isOnline()) {
            // The progress bar is shown and the button disabled while the claim is pending; both
            // are restored on the first result, before the status is checked.
            mBinding.pbClaim.visibility = View.VISIBLE
            mBinding.tvOpen.isEnabled = false
            viewModel.claimOffer(this, apiService, offerId)?.observe(this) { claimOfferModel ->
                mBinding.pbClaim.visibility = View.GONE
                mBinding.tvOpen.isEnabled = true
                if (claimOfferModel != null) {
                    when (claimOfferModel.status) {
                        ConstantHelper.success -> {
                            val msg = DefaultHelper.decrypt(claimOfferModel.message)
                            DefaultHelper.showToast(this, msg)
                            //redirect to open link
                            val url = claimOfferModel.data.url
                            // The url is checked for emptiness before decrypting; when it is empty
                            // the user stays on this screen with only the toast.
                            if (url.isNotEmpty()) {
                                val urlDecrypt = DefaultHelper.decrypt(url)
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlDecrypt))
                                startActivity(intent)
                            }
                        }
                        // A failed status shows the server's decrypted message; statuses other
                        // than success and failed produce no feedback.
                        ConstantHelper.failed -> {
                            val msg = DefaultHelper.decrypt(claimOfferModel.message)
                            DefaultHelper.showToast(this, msg)
                        }
                    }
                } else {
                    val msg = getString(R.string.sww)
                    DefaultHelper.showToast(this, msg)
                }
            }
        } else {
            val msg = getString(R.string.check_internet_connection)
            DefaultHelper.showToast(this, msg)
        }
    }

    /**
     * Reverses showShimmer: reveals the scroll content, hides the placeholder and stops its
     * animation.
     */
    private fun hideShimmer() {
        mBinding.nsvToolbar.visibility = View.VISIBLE
        mBinding.shimmerViewContainer.visibility = View.GONE
        mBinding.shimmerViewContainer.stopShimmer()
    }

    /**
     * Hides the scroll content and runs the placeholder animation until the details callback calls
     * hideShimmer.
     */
    private fun showShimmer() {
        mBinding.shimmerViewContainer.visibility = View.VISIBLE
        mBinding.nsvToolbar.visibility = View.GONE
        mBinding.shimmerViewContainer.startShimmer()
    }
}
