/*
 * Shows the user's earning history as a list that loads more pages as the user scrolls. onCreate
 * builds the view, creates the view model and injects the API service before the first request,
 * then wires the buttons. getEarningHistory fetches the first page, builds a new adapter and
 * attaches a layout manager and a load-more scroll listener. That listener calls getMoreData,
 * which fetches the page at offset and appends it. offset is the shared paging cursor, and every
 * response is checked for a forced logout before its status is read.
 */
package com.velrinix.easy_earn.earning_history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.OnLoadMoreListener
import com.velrinix.easy_earn.common_helper.PlaceHolderAdapter
import com.velrinix.easy_earn.common_helper.RecyclerViewLoadMoreScroll
import com.velrinix.easy_earn.databinding.ActivityEarningHistoryBinding
import com.velrinix.easy_earn.earning_history.adapter.EarningHistoryAdapter
import com.velrinix.easy_earn.earning_history.models.Data
import com.velrinix.easy_earn.earning_history.view_models.EarningHistoryViewModel
import com.velrinix.easy_earn.redeem.RedeemActivity
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class EarningHistoryActivity() : AppCompatActivity() {

    lateinit var mBinding: ActivityEarningHistoryBinding
    @Inject
    lateinit var mainAPI: APIService
    /**
     * Page size sent with every request; offset moves on by this much per page.
     */
    private var nextLimit = 10

    private lateinit var viewModel: EarningHistoryViewModel
    /**
     * Rows of the first page. A full reload replaces this list rather than appending to it and
     * hands it to a new adapter, which getMoreData then extends.
     */
    private var list = ArrayList<Data?>()
    var adapter: EarningHistoryAdapter? = null

    private lateinit var layoutManager: LinearLayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Offset for the next page request. With nextLimit 10, the first page sets it to 10 and each
     * later page moves it to 20, 30 and so on. An empty or failed page leaves it unchanged.
     */
    var offset = 0
    /**
     * Holds only the most recent page that getMoreData appended.
     */
    var loadMoreItemsCells = ArrayList<Data>()
    /**
     * Reset to false when a later page arrives.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityEarningHistoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // init must run first because it creates viewModel and injects mainAPI, both lateinit, so
        // getEarningHistory would throw if it ran earlier.
        init()
        getEarningHistory()
        setOnClickListener()
    }

    private fun setOnClickListener() {

        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // Resetting offset restarts paging from the first page.
        mBinding.noInternet.tvTryAgain.setOnClickListener {
            if (DefaultHelper.isOnline()) {
                offset = 0
                getEarningHistory()
            } else {
                DefaultHelper.showToast(
                    this@EarningHistoryActivity,
                    this@EarningHistoryActivity.getString(R.string.check_internet_connection)
                )
            }
        }

        mBinding.swipe.setOnRefreshListener {

            // The refresh spinner stops at once, and the placeholder adapter set by
            // getEarningHistory shows progress instead.
            mBinding.swipe.isRefreshing = false
            if (DefaultHelper.isOnline()) {
                getEarningHistory()
            } else {
                DefaultHelper.showToast(
                    this@EarningHistoryActivity,
                    this@EarningHistoryActivity.getString(R.string.check_internet_connection)
                )
            }
        }

        mBinding.tvRedeem?.setOnClickListener {
            startActivity(Intent(this@EarningHistoryActivity, RedeemActivity::class.java))
        }

    }

    private fun init() {
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.earning_history)
        viewModel = ViewModelProvider(this).get(EarningHistoryViewModel::class.java)

        // Fills mainAPI from the application's component; it is first read in getEarningHistory.
        MainApplication.instance.component.inject(this)

    }

//    Earning History

    private fun getEarningHistory() {

        // Each reload swaps in a placeholder adapter, even when offline. It stays until a
        // non-empty first page brings a real adapter.
        mBinding.rvEarningHistory.adapter =

            PlaceHolderAdapter(this@EarningHistoryActivity)
        if (DefaultHelper.isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE

            // Always asks for the first page, with limit nextLimit and offset 0, whatever offset
            // currently holds.
            viewModel.getEarningHistory(
                this@EarningHistoryActivity,
                mainAPI,
                nextLimit,
                0
            )
                ?.observe(this, { earningHistoryModel ->

                    if (earningHistoryModel != null) {

                        // A force_logout of 1 ends the session through DefaultHelper.forceLogout,
                        // and the status is then ignored.
                        if(earningHistoryModel.force_logout.equals(1)){
                            DefaultHelper.forceLogout(this@EarningHistoryActivity,"")
                        }else{

                            when (earningHistoryModel.status) {
                                ConstantHelper.success -> {

                                    // An empty first page keeps the placeholder and only shows the
                                    // decrypted server message.
                                    if (!earningHistoryModel.data.isEmpty()) {

                                        list.clear()
                                        // The cast needs data to be an ArrayList at runtime,
                                        // otherwise it throws ClassCastException. After it, list
                                        // and the adapter share that same instance.
                                        list = earningHistoryModel.data as ArrayList<Data?>
                                        if (!list.isEmpty()) {

                                            adapter = EarningHistoryAdapter(this@EarningHistoryActivity, list)

                                            adapter!!.notifyDataSetChanged()

                                            mBinding.rvEarningHistory.adapter = adapter
                                            mBinding.rvEarningHistory.visibility = View.VISIBLE
                                            mBinding.clNoEarningHistory.clNoData.visibility = View.GONE


                                            mBinding.tvRedeem.visibility = View.VISIBLE

                                            // The next page starts where this one ended, for
                                            // example offset 10 when nextLimit is 10.
                                            offset = nextLimit

//                                            setting layout manager of recyclerview
                                            setRVLayoutManager()
//                                            setting scroll listener of recyclerview
                                            setRVScrollListener()
                                        } else {
                                            mBinding.tvRedeem.visibility = View.GONE

                                        }

                                    }
                                    // show error message
                                    else {

                                        adapter?.removeLoadingView()
                                        DefaultHelper.showToast(
                                            this@EarningHistoryActivity,
                                            DefaultHelper.decrypt(earningHistoryModel.message)
                                        )
                                    }
                                }
                                // A failed status shows the server message and swaps the list for
                                // the no-data layout.
                                ConstantHelper.failed -> {

                                    DefaultHelper.showToast(
                                        this@EarningHistoryActivity,
                                        DefaultHelper.decrypt(earningHistoryModel.message)
                                    )

                                    noDataScreen()
                                }
                            }
                        }




                    } else {

                        // A null response is treated like a failure, but with a generic message.
                        noDataScreen()

                        DefaultHelper.showToast(
                            this@EarningHistoryActivity,
                            this@EarningHistoryActivity.getString(R.string.sww)
                        )
                    }


                })

        } else {
            // When offline, the no-internet layer is shown, and its Try again button retries the
            // request.
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE

        }

    }

    private fun setRVLayoutManager() {
        layoutManager = LinearLayoutManager(this)
        // setRVScrollListener reads this manager back from the RecyclerView, so this must run
        // before it. Otherwise the cast there would meet null and throw.
        mBinding.rvEarningHistory.layoutManager = layoutManager
        // Lets the RecyclerView skip re-measuring itself when item contents change.
        mBinding.rvEarningHistory.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {

        // The listener reads the positions of the list's own layout manager, and replaces the one
        // that an earlier load added, so that one scroll asks for one page.
        layoutManager = mBinding.rvEarningHistory.layoutManager as LinearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                getMoreData()

            }
        })
        // Drops every scroll listener before adding the new one, so each full reload leaves
        // exactly one load-more listener attached.
        mBinding.rvEarningHistory.clearOnScrollListeners()
        mBinding.rvEarningHistory.addOnScrollListener(scrollListener)

    }

    private fun noDataScreen() {
        // The redeem button's visibility is left as it was.
        mBinding.rvEarningHistory.visibility = View.GONE
        mBinding.clNoEarningHistory.clNoData.visibility = View.VISIBLE
    }

    private fun getMoreData() {

        // A loading row is appended while the next page is fetched. Every answer removes it again,
        // and a failed page is asked for again on the next scroll to the end.
        adapter?.addLoadingView()

        // Requests the page at the current offset. offset only moves once the answer arrives, so
        // it stays at its old value until then.
        viewModel.getEarningHistory(
            this@EarningHistoryActivity,
            mainAPI,
            nextLimit,
            offset,
        )
            ?.observe(this, { earninHistoryModel ->

                if (earninHistoryModel != null) {

                    // Same forced-logout check as the first page.
                    if(earninHistoryModel.force_logout.equals(1)){
                        DefaultHelper.forceLogout(this@EarningHistoryActivity,"")
                    }else{
                        when (earninHistoryModel.status) {

                            ConstantHelper.success -> {

                                if (!earninHistoryModel.data.isEmpty()) {
                                    isLoading = false
                                    offset += nextLimit

                                    // Same runtime ArrayList precondition as the first page's
                                    // cast.
                                    loadMoreItemsCells = earninHistoryModel.data as ArrayList<Data>

                                    // The loading row is removed before the new rows are added, so
                                    // it is not left between old and new items.
                                    adapter?.removeLoadingView()

                                    adapter?.addData(loadMoreItemsCells)

//                                notifying scroll listener that data is loaded
                                    scrollListener.setLoaded()

//                                notifying adapter that data has been added
                                    mBinding.rvEarningHistory.post {
                                        // Posted so the refresh runs after the current scroll
                                        // callback returns, because RecyclerView rejects adapter
                                        // changes made during a scroll or layout pass.
                                        adapter?.notifyDataSetChanged()

                                    }


                                }
                                else {
                                    // Unlike the failure branches below, an empty page does not
                                    // call setLoaded, and offset stays put.
                                    adapter?.removeLoadingView()
                                    DefaultHelper.showToast(
                                        this@EarningHistoryActivity,
                                        DefaultHelper.decrypt(earninHistoryModel.message)
                                    )
                                }
                            }
                            ConstantHelper.failed -> {
                                adapter?.removeLoadingView()
                                // setLoaded clears the listener's loading state while offset keeps
                                // its value.
                                scrollListener.setLoaded()
                                DefaultHelper.showToast(
                                    this@EarningHistoryActivity,
                                    DefaultHelper.decrypt(earninHistoryModel.message)
                                )
                            }
                        }
                    }


                } else {
                    // A null response removes the loading row and resets the listener the same way
                    // as a failed status.
                    adapter?.removeLoadingView()
                    scrollListener.setLoaded()
                    DefaultHelper.showToast(
                        this@EarningHistoryActivity,
                        this@EarningHistoryActivity.getString(R.string.sww)
                    )
                }


            })
    }

}
