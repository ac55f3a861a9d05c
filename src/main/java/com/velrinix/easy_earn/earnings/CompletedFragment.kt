/*
 * Shows the user's completed offers in a paged list with pull-to-refresh and load-more on scroll.
 * When the view is created, the fragment injects the API and fetches the first page at offset 0.
 * It then builds the adapter and attaches a layout manager and a scroll listener that calls
 * getMoreData. Each later page is requested at the current offset, appended to the adapter, and
 * moves offset on by the page size. A refresh reloads the first page, and a force-logout flag in
 * any response takes priority over its status.
 */
package com.velrinix.easy_earn.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.OnLoadMoreListener
import com.velrinix.easy_earn.common_helper.RecyclerViewLoadMoreScroll
import com.velrinix.easy_earn.databinding.FragmentCompletedBinding
import com.velrinix.easy_earn.earnings.adapter.CompletedAdapter
import com.velrinix.easy_earn.earnings.models.Offer
import com.velrinix.easy_earn.earnings.view_models.EarningsViewModel
import com.velrinix.easy_earn.retrofit.APIService

import java.util.ArrayList

import javax.inject.Inject

class CompletedFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * that land after the view is gone change nothing.
     */
    private var mBinding: FragmentCompletedBinding? = null
    private lateinit var viewModel: EarningsViewModel
    /**
     * Page size; offset moves on by this much per page.
     */
    private var nextLimit = 10
    /**
     * Rows handed to the adapter; each successful first-page load swaps in the server's list and
     * builds a new adapter around it.
     */
    private var list: ArrayList<Offer?> = ArrayList()

    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var layoutManager: LinearLayoutManager


    /**
     * Holds only the most recent extra page before it is appended to the adapter.
     */
    private var loadMoreItemsCells: ArrayList<Offer> = ArrayList()
    private var adapter: CompletedAdapter? = null
    private var isLoading = false

    /**
     * Start position of the next page to request. With a page size of 10, the first load sets it
     * to 10, each later page adds 10 (20, 30, ...) and a refresh puts it back to 0.
     */
    private var offset = 0

    /**
     * Filled by the component injection in init, which must run before any request is made.
     */
    @Inject
    lateinit var mainAPI: APIService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCompletedBinding.inflate(layoutInflater, container, false)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first, since it creates the view model and injects the mainAPI that the
        // fetch uses.
        init()

        getRedeemCompletedData()

        setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun init() {
        viewModel = ViewModelProvider(this)[EarningsViewModel::class.java]
        MainApplication.instance.component.inject(this)

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun setListener() {

        // on swipe refresh, reload the completed offers from the start
        mBinding?.swipe?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // The spinner is hidden at once; the fetch below shows its own result or placeholder.
            mBinding?.swipe?.isRefreshing = false
            // offset is only cleared here; the first-page request always asks from 0 and sets
            // offset again once it succeeds.
            offset = 0

            getRedeemCompletedData()

        })

    }

    private fun getRedeemCompletedData() {
        if (DefaultHelper.isOnline()) {

            // A detached fragment has no context, so return before requireContext would throw.
            if (context == null) {
                return
            }

            // Each call returns a new LiveData; observing it with the view lifecycle stops
            // delivery once the view is destroyed.
            viewModel.getRedeemCompletedData(requireContext(), mainAPI, nextLimit, 0).observe(
                viewLifecycleOwner
            )
            {

                if (it != null) {

                    if (it.force_logout == 1) {

                        DefaultHelper.forceLogout(activity as FragmentActivity, "")

                    } else {

                        // Statuses other than success and failed leave the screen unchanged.
                        when (it.status) {
                            ConstantHelper.success -> {
                                if (it.data.offers.isNotEmpty()) {
                                    list.clear()
                                    list = it.data.offers as ArrayList<Offer?>
                                    if (list.isNotEmpty()) {
                                        adapter =
                                            CompletedAdapter(
                                                context as FragmentActivity,
                                                list
                                            )
                                        adapter?.notifyDataSetChanged()
                                        mBinding?.rvCompleted?.adapter = adapter
                                        mBinding?.rvCompleted?.visibility = View.VISIBLE
                                        mBinding?.clNoData?.clNoData?.visibility = View.GONE

                                        // The first page fills positions 0 up to nextLimit, so the
                                        // next request starts there.
                                        offset = nextLimit

                                        // The layout manager and scroll listener are attached only
                                        // here, so until a non-empty first page has arrived no
                                        // load-more can fire.
                                        setRVLayoutManager()
                                        setRVScrollListener()

                                    }
                                } else {
                                    noDataScreen(getString(R.string.no_completed_offer))
                                }
                            }

                            ConstantHelper.failed -> {
                                // The server message is passed through DefaultHelper.decrypt
                                // before display.
                                DefaultHelper.showToast(context, DefaultHelper.decrypt(it.message))
                                noDataScreen(getString(R.string.no_completed_offer))
                            }
                        }

                    }

                } else {
                    noDataScreen(getString(R.string.no_completed_offer))
                    DefaultHelper.showToast(context, getString(R.string.sww))
                }
            }
        } else {
            noDataScreen(getString(R.string.check_internet_connection))
        }
    }

    /**
     * Hides the list and shows the placeholder with msg; the adapter's rows are not cleared.
     */
    private fun noDataScreen(msg: String) {
        mBinding?.rvCompleted?.visibility = View.GONE
        mBinding?.clNoData?.ivEarnings?.setImageResource(R.drawable.ic_no_completed_data)
        mBinding?.clNoData?.tvMsg?.text = msg
        mBinding?.clNoData?.clNoData?.visibility = View.VISIBLE
    }

    private fun setRVLayoutManager() {
        // A fresh manager replaces any earlier one on each first-page load, and the scroll
        // listener reads this one.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding?.rvCompleted?.layoutManager = layoutManager
        mBinding?.rvCompleted?.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        // The listener reads the positions of the list's own layout manager, and replaces the one
        // that an earlier load added, so that one scroll asks for one page.
        layoutManager = mBinding?.rvCompleted?.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)

        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                getMoreData()
            }
        })

        mBinding?.rvCompleted?.clearOnScrollListeners()
        mBinding?.rvCompleted?.addOnScrollListener(scrollListener)
    }

    private fun getMoreData() {
        // The loading row is added before the online check. Each outcome below removes it, and a
        // failed page is asked for again on the next scroll to the end.
        adapter?.addLoadingView()

        if (DefaultHelper.isOnline()) {

            if (context == null) {
                return
            }

            viewModel.getRedeemCompletedData(requireContext(), mainAPI, nextLimit, offset).observe(viewLifecycleOwner) {

                if (it != null) {

                    if (it.force_logout == 1) {

                        DefaultHelper.forceLogout(activity as FragmentActivity, "")

                    } else {
                        when (it.status) {
                            ConstantHelper.success -> {
                                if (it.data.offers.isNotEmpty()) {
                                    isLoading = false

                                    // Offset moves on only when the page had rows, so offset 10
                                    // becomes 20 after the second page.
                                    offset += nextLimit

                                    loadMoreItemsCells = it.data.offers as ArrayList<Offer>

                                    // The loading row comes out first, then the page is appended,
                                    // then setLoaded lets the listener fire again for the next
                                    // page.
                                    adapter?.removeLoadingView()
                                    adapter?.addData(loadMoreItemsCells)
                                    scrollListener.setLoaded()

                                    // The full refresh is posted to the list's message queue, so
                                    // it runs after this callback returns rather than during it.
                                    mBinding?.rvCompleted?.post(Runnable {
                                        adapter?.notifyDataSetChanged()
                                    })
                                } else {
                                    // An empty page leaves offset unchanged and shows the server's
                                    // message.
                                    adapter?.removeLoadingView()
                                    DefaultHelper.showToast(
                                        context,
                                        DefaultHelper.decrypt(it.message)
                                    )
                                }
                            }

                            ConstantHelper.failed -> {
                                adapter?.removeLoadingView()
                                scrollListener.setLoaded()
                                DefaultHelper.showToast(context, DefaultHelper.decrypt(it.message))
                            }
                        }
                    }

                } else {
                    // A null result gets a generic error toast while the loaded rows stay visible.
                    adapter?.removeLoadingView()
                    scrollListener.setLoaded()
                    DefaultHelper.showToast(context, getString(R.string.sww))
                }
            }
        } else {
            // Without a connection the list is hidden behind the placeholder, even though rows
            // were already loaded.
            adapter?.removeLoadingView()
            noDataScreen(getString(R.string.check_internet_connection))
        }
    }

}
