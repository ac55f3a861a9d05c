/*
 * Shows FAQ entries in a RecyclerView, fetched through FAQViewModel with an injected APIService.
 * onCreate inflates the binding, runs init, loads the entries with getFAQs and then wires up back,
 * retry and pull-to-refresh, and the last two of these rerun getFAQs. Each load first sets a
 * PlaceHolderAdapter and swaps in a FaqAdapter only when the status is success. When offline, the
 * no-internet panel is shown instead.
 */
package com.velrinix.easy_earn.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.application.MainApplication
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.common_helper.PlaceHolderAdapter
import com.velrinix.easy_earn.databinding.ActivityFaqBinding
import com.velrinix.easy_earn.faq.adapter.FaqAdapter
import com.velrinix.easy_earn.faq.models.Data
import com.velrinix.easy_earn.faq.view_models.FAQViewModel
import com.velrinix.easy_earn.retrofit.APIService
import javax.inject.Inject

class FaqActivity : AppCompatActivity() {
    private lateinit var mBinding : ActivityFaqBinding
    private lateinit var viewModel: FAQViewModel
    private var adapter: FaqAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var mainAPI: APIService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // init must run before getFAQs, because mainAPI is lateinit and is set only by the inject
        // call; reading it earlier throws UninitializedPropertyAccessException.
        init()
        getFAQs()
        setOnClickListener()
    }

    private fun init(){
        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.faq)
        viewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        MainApplication.instance.component.inject(this)
    }
    private fun setOnClickListener(){

        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        mBinding.noInternet.tvTryAgain.setOnClickListener {
            if (DefaultHelper.isOnline()){
                getFAQs()
            }else{
                DefaultHelper.showToast(this,getString(R.string.check_internet_connection))
            }
        }

        mBinding.swipe.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the placeholder adapter that getFAQs sets
            // stands in while the request runs.
            mBinding.swipe.isRefreshing = false
            getFAQs()
        }

    }

    private fun getFAQs() {
        val adapter = PlaceHolderAdapter(this)
        mBinding.rvFAQ.adapter = adapter
        if (DefaultHelper.isOnline()) {
            mBinding.noInternet.clNoInternet.visibility = View.GONE
            // Each call attaches a new observer tied to this activity's lifecycle to a new
            // LiveData, and the safe call skips observing if getFAQ returns null.
            viewModel.getFAQ(this,mainAPI)?.observe(this) {
                    if (it != null) {
                        // force_logout is checked before status, so a value of 1 logs the user out
                        // even when the status is success.
                        if (it.force_logout == 1){
                            DefaultHelper.forceLogout(this,"")
                        }else{
                            // A status other than success or failed matches no branch and leaves
                            // the placeholder adapter showing.
                            when (it.status) {
                                ConstantHelper.success -> {
                                    setAdapter(it.data)
                                }

                                ConstantHelper.failed -> {
                                    DefaultHelper.showToast(this,DefaultHelper.decrypt(it.message))
                                }
                            }
                        }
                    } else {
                        DefaultHelper.showToast(this,getString(R.string.sww))
                    }
                }
        } else {
            mBinding.noInternet.clNoInternet.visibility = View.VISIBLE
        }
    }

    /**
     * SETTING UP ADAPTER
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter(list: List<Data>?) {
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvFAQ.layoutManager = layoutManager
        // list!! throws if a success response carries null data.
        adapter = FaqAdapter(this, list!!)
        mBinding.rvFAQ.adapter = adapter
        adapter?.notifyDataSetChanged()

    }
}
