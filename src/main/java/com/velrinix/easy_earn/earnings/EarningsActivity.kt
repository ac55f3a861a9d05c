/*
 * Shows an earnings screen whose three pages (redeem now, redeem history, completed) sit in a
 * ViewPager paired with a tab strip. onCreate inflates the binding, titles the toolbar, wires the
 * back and retry buttons, then builds the pager. Building the pager links the tab layout to it and
 * then replaces each generated tab with a custom view holding a title and icon. Taps on those
 * custom views restyle all three tabs and move the pager. The no-internet retry button rebuilds
 * the whole pager once DefaultHelper reports the device online.
 */
package com.velrinix.easy_earn.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ActivityEarningsBinding
import com.velrinix.easy_earn.earnings.adapter.ViewPagerAdapter

class EarningsActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate; every other method reads it, so none may run before that
     * assignment.
     */
    private lateinit var mBinding: ActivityEarningsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityEarningsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.toolbar.tvToolbarTitle.text = getString(R.string.earnings)

        setOnClickListener()
        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter() {
        // Each call creates fresh fragments and a new adapter, so a retry replaces the previous
        // adapter rather than adding to it.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(RedeemNowFragment(), getString(R.string.redeem_now))
        adapter.addFragment(RedeemHistoryFragment(), getString(R.string.redeem_history))
        adapter.addFragment(CompletedFragment(), getString(R.string.completed))
        mBinding.viewPagerRedeem.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so custom tab views
        // must be attached afterwards, which is why setupTabIcons comes next.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPagerRedeem)
        setupTabIcons()
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept alive.
        mBinding.viewPagerRedeem.offscreenPageLimit = 0
    }

    private fun setOnClickListener() {
        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        mBinding.noInternet.tvTryAgain.setOnClickListener {
            // Only when online is the overlay hidden and the pager rebuilt; otherwise the screen
            // stays as it is and a toast is shown.
            if (DefaultHelper.isOnline()) {
                mBinding.noInternet.clNoInternet.visibility = View.GONE
                setViewPagerAdapter()
            } else {
                DefaultHelper.showToast(this, getString(R.string.check_internet_connection))
            }
        }
    }

    private fun setupTabIcons() {
        // Tab View 1
        val v1 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as ConstraintLayout
        val tvRedeemNow = v1.findViewById<TextView>(R.id.tvTitle)
        val ivRedeemNow = v1.findViewById<ImageView>(R.id.ivTabImage)
        val clRedeemNow = v1.findViewById<ConstraintLayout>(R.id.clCustomTab)
        tvRedeemNow.text = getString(R.string.redeem_now)
        // Only this tab starts with the highlighted icon, matching the pager's initial page 0.
        ivRedeemNow.setImageResource(R.drawable.ic_redeem_now_highlighted)
        // getTabAt returns null for an index past the tab count, so the safe call skips it; the
        // three added fragments give tabs 0 to 2.
        mBinding.tabLayout.getTabAt(0)?.customView = v1

        // Tab View 2
        val v2 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as ConstraintLayout
        val tvRedeemHistory = v2.findViewById<TextView>(R.id.tvTitle)
        val ivRedeemHistory = v2.findViewById<ImageView>(R.id.ivTabImage)
        val clRedeemHistory = v2.findViewById<ConstraintLayout>(R.id.clCustomTab)
        tvRedeemHistory?.text = getString(R.string.redeem_history)
        ivRedeemHistory?.setImageResource(R.drawable.ic_redeem_history)
        mBinding.tabLayout.getTabAt(1)?.customView = v2

        // Tab View 3
        val v3 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as ConstraintLayout
        val tvCompleted = v3.findViewById<TextView>(R.id.tvTitle)
        val ivCompleted = v3.findViewById<ImageView>(R.id.ivTabImage)
        val clCompleted = v3.findViewById<ConstraintLayout>(R.id.clCustomTab)
        tvCompleted.text = getString(R.string.completed)
        ivCompleted.setImageResource(R.drawable.ic_completed)
        mBinding.tabLayout.getTabAt(2)?.customView = v3

        // Each tab's listener repaints all three tabs: the tapped one gets its highlighted icon
        // and orange_a700 text, the other two get their plain icons and grey_500 text, and the
        // pager then moves to that tab's index, here 0.
        clRedeemNow.setOnClickListener {
            ivRedeemNow.setImageResource(R.drawable.ic_redeem_now_highlighted)
            tvRedeemNow.setTextColor(ContextCompat.getColor(this, R.color.orange_a700))
            tvRedeemHistory.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
            tvCompleted.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
            ivRedeemHistory?.setImageResource(R.drawable.ic_redeem_history)
            ivCompleted.setImageResource(R.drawable.ic_completed)
            mBinding.viewPagerRedeem.currentItem = 0
        }
        // Same restyling with the history tab as the selected one, moving the pager to index 1.
        clRedeemHistory?.setOnClickListener {
            ivRedeemHistory.setImageResource(R.drawable.ic_redeem_history_highlighted)
            tvRedeemHistory.setTextColor(ContextCompat.getColor(this, R.color.orange_a700))
            tvRedeemNow.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
            tvCompleted.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
            ivRedeemNow?.setImageResource(R.drawable.ic_redeem_now)
            ivCompleted.setImageResource(R.drawable.ic_completed)
            mBinding.viewPagerRedeem.currentItem = 1
        }
        // Same restyling with the completed tab as the selected one, moving the pager to index 2.
        clCompleted?.setOnClickListener {
            ivCompleted.setImageResource(R.drawable.ic_completed_highlighted)
            tvCompleted.setTextColor(ContextCompat.getColor(this, R.color.orange_a700))
            tvRedeemNow.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
            tvRedeemHistory.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
            ivRedeemHistory?.setImageResource(R.drawable.ic_redeem_history)
            ivRedeemNow.setImageResource(R.drawable.ic_redeem_now)
            mBinding.viewPagerRedeem.currentItem = 2
        }
    }
}
