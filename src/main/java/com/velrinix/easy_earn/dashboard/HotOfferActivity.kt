/*
 * Shows a scrolling, paged list of hot offers. On start it binds the layout, gets the view model,
 * injects the API service and checks the network. It then looks up the device's IP location and
 * saves it to preferences, and only after that loads the first page of offers. The first page
 * builds a new adapter, layout manager and load-more scroll listener. Each scroll to the end
 * appends the next page through the same adapter, and pull-to-refresh starts again from offset 0.
 * A shimmer covers the list while the first page loads, and separate panels show when there is no
 * internet or no data.
 */
package com.velrinix.easy_earn.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.OnLoadMoreListener
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.common_helper.RecyclerViewLoadMoreScroll
import com.velrinix.easy_earn.dashboard.adapter.HotOffersAdapter
import com.velrinix.easy_earn.dashboard.model.HotOfferModel
import com.velrinix.easy_earn.dashboard.model.HotOfferModel.Data.Offer
import com.velrinix.easy_earn.dashboard.view_models.OfferViewModel
import com.velrinix.easy_earn.databinding.ActivityHotOffersBinding
import com.velrinix.easy_earn.login.models.IpAddressModel
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class HotOfferActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityHotOffersBinding
    /**
     * Null until a first page with items arrives, so the safe calls in getMoreData do nothing
     * before then. Each first-page load replaces it with a new adapter.
     */
    var adapter: HotOffersAdapter? = null
    /**
     * Page size sent with each request; offset moves on by this much per page.
     */
    private var nextLimit = 10
    /**
     * After a first-page load this is the response's own list object, which then backs the
     * adapter.
     */
    private var list = ArrayList<Offer?>()
    /**
     * Position of the first item of the next page to request. Refresh resets it to 0, a first-page
     * load sets it to nextLimit, and each extra page adds nextLimit; for example, 0 becomes 10,
     * then 20, then 30.
     */
    var offset = 0
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Holds only the most recently appended page, not the whole list.
     */
    var loadMoreItemsCells = ArrayList<Offer?>()
    private var isLoading = false
    private lateinit var viewModel: OfferViewModel

    /**
     * Filled by the component inject call in init. Reading it before that throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @Inject
    lateinit var apiService: APIService

    private var preferenceHelper: PreferenceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHotOffersBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // init must run first, because the listeners and the IP request use the view model, the
        // injected service and the preference helper that it sets up.
        init()
        setListener()
        getUserIpAddress()
    }

    private fun init() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.hot_offers)
        // ViewModelProvider(this) gives back the same OfferViewModel instance across configuration
        // changes of this activity.
        viewModel = ViewModelProvider(this).get(OfferViewModel::class.java)
        MainApplication.instance.component.inject(this@HotOfferActivity)
        preferenceHelper = PreferenceHelper(this)
    }

    private fun setListener() {
        mBinding.toolbar.ivBack.setOnClickListener {
            this.finish()
        }
        // Try again reruns the whole chain, starting from the IP lookup, not just the offers
        // request.
        mBinding.noInternet.tvTryAgain.setOnClickListener {
            getUserIpAddress()
        }
        mBinding.swipe.setOnRefreshListener {
            // The pull spinner is stopped at once, because the shimmer shown by getHotOffers marks
            // the progress instead.
            mBinding.swipe.isRefreshing = false
            // Offset goes back to 0 so that the reload fetches the first page again.
            offset = 0
            getHotOffers()
        }
    }

    /**
     * The shimmer shows first in either case; the offline branch hides it again and shows the
     * no-internet panel.
     */
    private fun getUserIpAddress() {
        showShimmer()
        if (DefaultHelper.isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            viewModel.getIPAddress(this@HotOfferActivity, apiService)
                ?.observe(this@HotOfferActivity, object : Observer<IpAddressModel?> {
                    override fun onChanged(ipAddressModel: IpAddressModel?) {
                        if (ipAddressModel != null) {
                            val ipAddress = ipAddressModel.query
                            // Offers load only when the lookup returned a non-empty address. The
                            // region fields are saved alongside it, before the request.
                            if (ipAddress != null && ipAddress != "") {
                                preferenceHelper?.setIpAddress(ipAddress)
                                preferenceHelper?.setState(ipAddressModel.regionName)
                                preferenceHelper?.setStateCode(ipAddressModel.region)
                                preferenceHelper?.setCity(ipAddressModel.city)
                                getHotOffers()
                            }
                        } else {
                            DefaultHelper.showToast(
                                this@HotOfferActivity,
                                getString(R.string.sww)
                            )
                        }
                    }
                })
        } else {
            hideShimmer()
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the page at the current offset as a fresh list. A success with items replaces the
     * adapter and then rewires the layout manager and scroll listener. A failed status or a null
     * model shows a message and the no-data panel.
     */
    private fun getHotOffers() {
        showShimmer()
        viewModel.getHotOffers(this@HotOfferActivity, apiService, nextLimit, offset)
            ?.observe(this@HotOfferActivity, object : Observer<HotOfferModel?> {
                override fun onChanged(hotOfferModel: HotOfferModel?) {
                    hideShimmer()
                    if (hotOfferModel != null) {
                        when (hotOfferModel.status) {
                            ConstantHelper.success -> {
                                if (hotOfferModel.data.offers.isNotEmpty()) {
                                    list.clear()
                                    // The as cast does not copy; it needs the response list to be
                                    // an ArrayList at runtime, or it throws ClassCastException.
                                    list = hotOfferModel.data.offers as ArrayList<Offer?>
                                    if (list.isNotEmpty()) {
                                        adapter = HotOffersAdapter(
                                            this@HotOfferActivity,
                                            list
                                        )
                                        adapter?.notifyDataSetChanged()
                                        mBinding.rvHotOffers.adapter = adapter
                                        mBinding.clNoData.clNoData.visibility = View.GONE
                                        // The first page always covers the items from 0 to
                                        // nextLimit, so the next request starts at nextLimit; with
                                        // 10 it asks for items from 10 onward.
                                        offset = nextLimit
                                        setRVLayoutManager()
                                        setRVScrollListener()
                                    }
                                }
                            }
                            ConstantHelper.failed -> {
                                DefaultHelper.showToast(
                                    this@HotOfferActivity,
                                    DefaultHelper.decrypt(hotOfferModel.message.toString())
                                )
                                noDataAvailable(getString(R.string.no_data_found))
                            }
                        }
                    } else {
                        DefaultHelper.showToast(
                            this@HotOfferActivity,
                            getString(R.string.sww)
                        )
                        noDataAvailable(getString(R.string.no_data_found))
                    }
                }
            })
    }


    /**
     * Builds a new LinearLayoutManager on each first-page load. setHasFixedSize tells RecyclerView
     * that adapter changes do not change the list's own size.
     */
    private fun setRVLayoutManager() {
        layoutManager = LinearLayoutManager(this)
        mBinding.rvHotOffers.layoutManager = layoutManager
        mBinding.rvHotOffers.setHasFixedSize(true)
    }


    private fun setRVScrollListener() {
        // The listener reads the positions of the list's own layout manager, and replaces the one
        // that an earlier load added, so that one scroll asks for one page.
        layoutManager = mBinding.rvHotOffers.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                getMoreData()
            }
        })

        mBinding.rvHotOffers.clearOnScrollListeners()
        mBinding.rvHotOffers.addOnScrollListener(scrollListener)
    }


    /**
     * Both loaders call this first in their observers, so the list is shown again whatever the
     * answer.
     */
    fun hideShimmer() {
        mBinding.rvHotOffers.visibility = View.VISIBLE
        mBinding.shimmerViewContainer.visibility = View.GONE
        mBinding.shimmerViewContainer.stopShimmer()
    }

    private fun showShimmer() {
        mBinding.shimmerViewContainer.visibility = View.VISIBLE
        mBinding.rvHotOffers.visibility = View.GONE
        mBinding.shimmerViewContainer.startShimmer()
    }

    /**
     * Requests the page at offset through the same view-model call as the first page, but appends
     * the results to the existing adapter rather than replacing it.
     */
    private fun getMoreData() {
        // The loading row is shown before the request. Every answer takes it away again, and a
        // failed page is asked for again on the next scroll to the end.
        adapter?.addLoadingView()
        viewModel.getHotOffers(this@HotOfferActivity, apiService, nextLimit, offset)
            ?.observe(this@HotOfferActivity, object : Observer<HotOfferModel?> {
                override fun onChanged(hotOfferModel: HotOfferModel?) {
                    hideShimmer()
                    if (hotOfferModel != null) {
                        when (hotOfferModel.status) {
                            ConstantHelper.success -> {
                                if (hotOfferModel.data.offers.isNotEmpty()) {
                                    isLoading = false
                                    // The offset moves on only after a page with items; for
                                    // example, offset 10 with limit 10 becomes 20.
                                    offset += nextLimit
                                    loadMoreItemsCells =
                                        hotOfferModel.data.offers as ArrayList<Offer?>
                                    adapter?.removeLoadingView()
                                    adapter?.addData(loadMoreItemsCells)
                                    // Lets the scroll listener fire onLoadMore again on the next
                                    // scroll to the end.
                                    scrollListener.setLoaded()
                                    // Defers the full redraw to a later turn of the main thread's
                                    // message queue, after the current work on the list has
                                    // finished.
                                    mBinding.rvHotOffers.post {
                                        adapter?.notifyDataSetChanged()
                                    }
                                } else {
                                    // A successful page with no offers removes the loading row and
                                    // shows the server message; offset keeps its value.
                                    adapter?.removeLoadingView()
                                    DefaultHelper.showToast(
                                        this@HotOfferActivity,
                                        DefaultHelper.decrypt(hotOfferModel.message.toString())
                                    )
                                }
                            }
                            // A failed status re-arms the listener without moving offset, so the
                            // next scroll to the end requests the same page.
                            ConstantHelper.failed -> {
                                adapter?.removeLoadingView()
                                scrollListener.setLoaded()

                                DefaultHelper.showToast(
                                    this@HotOfferActivity,
                                    DefaultHelper.decrypt(hotOfferModel.message.toString())
                                )
                            }
                        }
                    } else {
                        adapter?.removeLoadingView()
                        scrollListener.setLoaded()
                        DefaultHelper.showToast(
                            this@HotOfferActivity,
                            getString(R.string.sww)
                        )
                    }
                }
            })
    }


    /**
     * Hides both the list and the shimmer, so only the no-data panel remains on screen.
     */
    private fun noDataAvailable(msg: String) {
        mBinding.rvHotOffers.visibility = View.GONE
        mBinding.shimmerViewContainer.visibility = View.GONE
        mBinding.clNoData.clNoData.visibility = View.VISIBLE
    }
}
