/*
 * Shows redeem history rows as a paged list. The first load asks the view model for nextLimit rows
 * from the start and builds a fresh adapter, and a scroll listener then calls getMoreData for each
 * further page, which appends rows and moves offset on by the page size. Pull-to-refresh repeats
 * the first load. Each reply is checked for force_logout before its status, and offline, empty or
 * failed replies lead to the no-data panel or a toast. init must run before either load, since it
 * sets the view model and fills mainAPI.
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
import androidx.recyclerview.widget.RecyclerView

import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.OnLoadMoreListener
import com.velrinix.easy_earn.common_helper.RecyclerViewLoadMoreScroll
import com.velrinix.easy_earn.databinding.FragmentRedeemHistoryBinding
import com.velrinix.easy_earn.earnings.adapter.RedeemHistoryAdapter
import com.velrinix.easy_earn.earnings.models.RedeemHistoryModel
import com.velrinix.easy_earn.earnings.view_models.EarningsViewModel
import com.velrinix.easy_earn.retrofit.APIService

import javax.inject.Inject

class RedeemHistoryFragment : Fragment() {
    private lateinit var viewModel: EarningsViewModel
    var adapter: RedeemHistoryAdapter? = null
    private var list: ArrayList<RedeemHistoryModel.Data?> = ArrayList()
    /**
     * Page size, sent as the limit on every request and also the step by which offset grows.
     */
    private var nextLimit = 10
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only once a first load returns rows, so getMoreData, which only this listener triggers,
     * can use it.
     */
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    @Inject
    lateinit var mainAPI: APIService

    var mBinding: FragmentRedeemHistoryBinding?=null
    var isLoading: Boolean = false
    /**
     * Holds only the rows of the latest extra page, which are handed to the adapter to append.
     */
    private var loadMoreItemsCells: ArrayList<RedeemHistoryModel.Data> = ArrayList()
    /**
     * Start of the next page to ask for: 10 after the first load, then 20, 30 and so on after each
     * non-empty extra page.
     */
    var offset = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentRedeemHistoryBinding.inflate(layoutInflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        getRedeemHistoryData()
        setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view, so the ?. calls elsewhere do nothing if a late
        // callback runs.
        mBinding = null
    }

    private fun init(){
        viewModel = ViewModelProvider(this)[EarningsViewModel::class.java]
        // Fills mainAPI through the app's injector, so this must run before any load uses it.
        MainApplication.instance.component.inject(this)
        // This manager is replaced in setRVLayoutManager before the list gets one.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }


    private fun setListener(){
        mBinding?.let {
            it.swipe?.setOnRefreshListener {
                // The spinner is hidden at once, and the reload then runs without it.
                mBinding?.swipe?.isRefreshing = false
                // Resets paging, since the first load always asks from 0 and sets offset again
                // when rows come back.
                offset = 0
                getRedeemHistoryData()
            }
        }
    }


    private fun getRedeemHistoryData(){
        // When offline, the list is hidden and the message is shown instead, and no request is
        // made.
        if(!DefaultHelper.isOnline()) {
            noDataScreen(getString(R.string.check_internet_connection))
            return
        }
        // requireContext below would throw if the fragment were detached, so the load is skipped
        // then.
        if (context == null) {
            return
        }
        // Each call adds a new observer bound to the view's lifecycle, so it stops once the view
        // is destroyed.
        viewModel.getRedeemHistoryData(requireContext(), mainAPI, nextLimit,0).observe(
            viewLifecycleOwner
        ) { data ->
            if (data != null) {
                // A forced logout wins over any status and leaves the list as it is.
                if (data.force_logout == 1) {
                    DefaultHelper.forceLogout(activity as FragmentActivity, "")
                } else {
                    when (data.status) {
                        ConstantHelper.success -> {
                            if(data.data.isNotEmpty()) {
                                list.clear()
                                // The reply's rows become the backing list, and the cast throws if
                                // they are not an ArrayList.
                                list = data.data as ArrayList<RedeemHistoryModel.Data?>
                                if (list.isNotEmpty()) {
                                    // A new adapter is built each time, so a refresh drops rows
                                    // added by earlier pages.
                                    adapter = RedeemHistoryAdapter(context as FragmentActivity, list)
                                    adapter?.notifyDataSetChanged()
                                    mBinding?.rvRedeemHistory?.adapter = adapter
                                    mBinding?.rvRedeemHistory?.visibility = View.VISIBLE
                                    mBinding?.clNoData?.clNoData?.visibility = View.GONE
                                    // Example: with nextLimit 10, the first extra page asks for
                                    // rows from offset 10.
                                    offset = nextLimit
                                    setRVLayoutManager()
                                    setRVScrollListener()
                                }
                            }else{
                                noDataScreen(getString(R.string.no_redeem_history_msg))
                            }
                        }
                        // Status values other than success and failed match no branch and change
                        // nothing.
                        ConstantHelper.failed -> {
                            DefaultHelper.showToast(
                                context,
                                DefaultHelper.decrypt(data.message)
                            )
                            noDataScreen(getString(R.string.no_redeem_history_msg))
                        }
                    }
                }
            } else {
                noDataScreen(getString(R.string.no_redeem_history_msg))
                DefaultHelper.showToast(context, getString(R.string.sww))
            }
        }
    }

    /**
     * Shared fallback that hides the list and shows msg in the no-data panel, while the adapter
     * keeps its rows.
     */
    private fun noDataScreen(msg:String) {
        mBinding?.rvRedeemHistory?.visibility = View.GONE
        mBinding?.clNoData?.tvMsg?.text = msg
        mBinding?.clNoData?.clNoData?.visibility = View.VISIBLE
    }

    private fun setRVLayoutManager(){
        // A fresh vertical manager is made on each first load, and setRVScrollListener reads it
        // back from the list.
        layoutManager = LinearLayoutManager(context)

        mBinding?.rvRedeemHistory?.layoutManager = layoutManager
        // Changes to the rows do not change the list's own size.
        mBinding?.rvRedeemHistory?.setHasFixedSize(true)
    }

    private fun setRVScrollListener(){
        // The listener reads the positions of the list's own layout manager, and replaces the one
        // that an earlier load added, so that one scroll asks for one page.
        layoutManager = mBinding?.rvRedeemHistory?.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                getMoreData()
            }
        })
        mBinding?.rvRedeemHistory?.clearOnScrollListeners()
        mBinding?.rvRedeemHistory?.addOnScrollListener(scrollListener)
    }

    private fun getMoreData(){
        // The loading row is shown before the checks and removed again on every path, except a
        // null context or a forced logout.
        adapter?.addLoadingView()
        if(!DefaultHelper.isOnline()) {
            adapter?.removeLoadingView()
            noDataScreen(getString(R.string.check_internet_connection))
            return
        }
        if (context == null) {
            return
        }
        viewModel.getRedeemHistoryData(requireContext(), mainAPI, nextLimit, offset).observe(
            viewLifecycleOwner
        ) { data ->
            if (data != null) {
                if (data.force_logout == 1) {
                    DefaultHelper.forceLogout(activity as FragmentActivity,"")
                } else {
                    when (data.status) {
                        ConstantHelper.success -> {
                            if(data.data.isNotEmpty()) {
                                isLoading = false
                                // Example: offset 10 becomes 20 after the second page, so the
                                // third page asks from 20.
                                offset += nextLimit
                                loadMoreItemsCells = data.data as ArrayList<RedeemHistoryModel.Data>
                                adapter?.removeLoadingView()
                                adapter?.addData(loadMoreItemsCells)
                                // An empty page does not reset it, so paging ends there.
                                scrollListener.setLoaded()
                                // The full refresh is posted to the list's message queue, so it
                                // runs after this callback.
                                mBinding?.rvRedeemHistory?.post(Runnable {
                                    adapter?.notifyDataSetChanged()
                                })
                            }else{
                                // The loading row goes away and the reply's message is shown
                                // decrypted.
                                adapter?.removeLoadingView()
                                DefaultHelper.showToast(context, DefaultHelper.decrypt(data.message))
                            }
                        }
                        ConstantHelper.failed -> {
                            adapter?.removeLoadingView()
                            // A failed page unblocks the listener, so a further scroll retries the
                            // same offset, which was not advanced.
                            scrollListener.setLoaded()
                            DefaultHelper.showToast(
                                context,
                                DefaultHelper.decrypt(data.message)
                            )
                        }
                    }
                }
            } else {
                adapter?.removeLoadingView()
                // A null reply is handled like a failure, and offset stays where it was.
                scrollListener.setLoaded()
                DefaultHelper.showToast(context,getString(R.string.sww))
            }
        }

    }

}
