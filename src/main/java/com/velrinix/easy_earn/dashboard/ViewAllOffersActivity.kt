/*
 * Shows a paged list of offers for one category, which comes from the intent, with a shimmer
 * placeholder while a request runs and panels for no connection and no data. onCreate inflates the
 * view, injects the API service and then asks the view model for the first page. A non-empty first
 * page builds a fresh adapter, layout manager and load-more scroll listener. Scrolling to the end
 * calls getMoreData, which appends each further page to the same adapter. offset is the shared
 * paging cursor: pull-to-refresh resets it to zero, and every non-empty page moves it forward.
 */
package com.velrinix.easy_earn.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper.decrypt
import com.velrinix.easy_earn.common_helper.DefaultHelper.isOnline
import com.velrinix.easy_earn.common_helper.DefaultHelper.showToast
import com.velrinix.easy_earn.common_helper.OnLoadMoreListener
import com.velrinix.easy_earn.common_helper.PreferenceHelper
import com.velrinix.easy_earn.common_helper.RecyclerViewLoadMoreScroll
import com.velrinix.easy_earn.dashboard.adapter.ViewAllOffersAdapter
import com.velrinix.easy_earn.dashboard.model.ViewAllOfferModel.Data.Offer
import com.velrinix.easy_earn.dashboard.view_models.OfferViewModel
import com.velrinix.easy_earn.databinding.ActivityHotOffersBinding
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class ViewAllOffersActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityHotOffersBinding
    private var preferenceHelper: PreferenceHelper? = null
    /**
     * Page size sent with every request, and also the step by which offset moves.
     */
    private var nextLimit = 10
    /**
     * Index of the next offer to ask for. With a page size of 10, the first request uses 0 and a
     * successful first page sets it to 10. The next extra page then asks from 10 and moves it to
     * 20.
     */
    private var offset = 0
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var viewModel: OfferViewModel
    private var categoryId: String = ""
    /**
     * Backing list of the adapter that the first-page load builds; each new first page replaces
     * it.
     */
    private var list = ArrayList<Offer?>()
    var adapter: ViewAllOffersAdapter? = null

    @Inject
    lateinit var apiService: APIService
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var loadMoreItemsCells = ArrayList<Offer>()
    var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityHotOffersBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // init has to run first because it sets the view model and injects apiService, and
        // viewAllOffers reads both.
        init()
        if (intent != null) {
            categoryId = (intent.getStringExtra(BundleKey.CategoryId.toString()) as String?).toString()
            viewAllOffers()
        }
        setListener()
    }

    private fun init() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.offer)
        viewModel = ViewModelProvider(this)[OfferViewModel::class.java]
        // Fills the apiService field through the application's component; before this call the
        // lateinit field throws on access.
        MainApplication.instance.component.inject(this)
        preferenceHelper = PreferenceHelper(this)
    }

    private fun setListener() {
        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        mBinding.noInternet.tvTryAgain.setOnClickListener { viewAllOffers() }

        mBinding.swipe.setOnRefreshListener {
            // The swipe spinner is dropped at once because viewAllOffers shows the shimmer in its
            // place.
            mBinding.swipe.isRefreshing = false
            // Refresh starts again from the first page, so the adapter is rebuilt rather than
            // appended to.
            offset = 0
            viewAllOffers()
        }
    }

    private fun getUserIpAddress() {
        showShimmer()
        // A response with a non-empty query stores the address and region fields in preferences
        // and then loads offers. A null response only shows the generic error toast.
        viewModel.getIPAddress(this, apiService)?.observe(this) { response ->
            if (response == null) {
                val toastMessage = getString((R.string.sww))
                showToast(this, toastMessage)
            } else {
                if (response.query != null && response.query != "") {
                    preferenceHelper?.setIpAddress(response.query)
                    preferenceHelper?.setState(response.regionName)
                    preferenceHelper?.setStateCode(response.region)
                    preferenceHelper?.setCity(response.city)
                    viewAllOffers()
                }
            }
        }
    }

    private fun viewAllOffers() {
        showShimmer()
        // When offline, no request is made and the no-internet panel is shown; its try-again
        // button calls this method again.
        if (isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            viewModel.viewAllOffers(this, apiService, nextLimit, offset, categoryId)
                ?.observe(this) { response ->
                    hideShimmer()
                    if (response != null) {
                        when (response.status) {
                            ConstantHelper.success -> {
                                if (response.data.offers.isNotEmpty()) {
                                    // Empties the old list instance, then the field is pointed at
                                    // the response's own list, which the new adapter holds.
                                    list.clear()
                                    list = response.data.offers as ArrayList<Offer?>
                                    if (list.isNotEmpty()) {
                                        adapter = ViewAllOffersAdapter(this, list)
                                        adapter?.notifyDataSetChanged()
                                        mBinding.rvHotOffers.adapter = adapter
                                        mBinding.clNoData.clNoData.visibility = View.GONE
                                        // Moves the cursor past this page. For a request from
                                        // offset 0 with a page size of 10, the next page starts at
                                        // 10.
                                        offset = nextLimit
                                        // The layout manager and scroll listener are set up only
                                        // after a non-empty first page, so load-more can start
                                        // only once data is shown.
                                        setRVLayoutManager()
                                        setRVScrollListener()
                                    }
                                }
                            }

                            // A failed status shows the decrypted server message and switches to
                            // the no-data panel.
                            ConstantHelper.failed -> {
                                showToast(this, decrypt(response.message.toString()))
                                noDataAvailable(getString(R.string.no_data_found))
                            }
                        }
                    } else {
                        // A null response means no usable answer came back, so the generic error
                        // text is shown along with the no-data panel.
                        showToast(this, getString(R.string.sww))
                        noDataAvailable(getString(R.string.no_data_found))
                    }
                }
        } else {
            hideShimmer()
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }

    private fun setRVLayoutManager() {
        // A new layout manager is set on each successful first page, and setRVScrollListener then
        // reads it back from the view.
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
     * hideShimmer and showShimmer swap the list and placeholder views, and start or stop the
     * animation with them.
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

    private fun getMoreData() {
        // A loading row sits at the end of the list until the answer removes it. A failed page is
        // asked for again on the next scroll to the end.
        adapter?.addLoadingView()
        // Asks from the current offset, with the same page size and category as the first load.
        viewModel.viewAllOffers(this, apiService, nextLimit, offset, categoryId)
            ?.observe(this) { response ->
                hideShimmer()
                if (response != null) {
                    when (response.status) {
                        ConstantHelper.success -> {
                            if (response.data.offers.isNotEmpty()) {
                                isLoading = false
                                // offset grows only on a non-empty page, so an empty or failed
                                // page leaves the next request pointing at the same offset.
                                offset += nextLimit

                                loadMoreItemsCells = response.data.offers as ArrayList<Offer>
                                // The loading row is removed before the new items are appended, so
                                // the row does not end up in the middle of the list.
                                adapter?.removeLoadingView()
                                adapter?.addData(loadMoreItemsCells)
                                // Tells the scroll listener that this load is over, so the next
                                // scroll to the end can trigger another page.
                                scrollListener.setLoaded()
                                // Posting defers the full redraw to the list's message queue
                                // instead of running it inside this callback.
                                mBinding.rvHotOffers.post {
                                    adapter?.notifyDataSetChanged()
                                }
                            } else {
                                // An empty page adds nothing: the loading row goes, the server's
                                // message is shown and offset stays as it is.
                                adapter?.removeLoadingView()
                                showToast(this, decrypt(response.message.toString()))
                            }
                        }

                        ConstantHelper.failed -> {
                            adapter?.removeLoadingView()
                            scrollListener.setLoaded()
                            showToast(this, decrypt(response.message.toString()))
                        }
                    }
                } else {
                    adapter?.removeLoadingView()
                    scrollListener.setLoaded()
                    showToast(this, getString(R.string.sww))
                }
            }
    }

    /**
     * Hides the list and the shimmer and shows the no-data panel in their place.
     */
    private fun noDataAvailable(msg: String) {
        mBinding.rvHotOffers.visibility = View.GONE
        mBinding.shimmerViewContainer.visibility = View.GONE
        mBinding.clNoData.clNoData.visibility = View.VISIBLE
    }
}
