/*
 * Supplies a ViewPager with one page per banner: when the pager asks for a position, a banner
 * layout is inflated into the container, its image view is loaded from the decrypted image string,
 * and that root view is returned as the page key, which destroyItem later removes.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.databinding.LayoutBannerBinding

/**
 * One dashboard slider page per banner, showing its decrypted image.
 */
class BannerViewPagerAdapter(
    private val context: FragmentActivity?,
    private val dataList: List<OfferModel.Data.Banner>
) : PagerAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches its key only when the key is that same root view, because instantiateItem
        // returns the root itself as the key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mBinding = LayoutBannerBinding.inflate(LayoutInflater.from(context), container, false)
        DefaultHelper.loadImage(context, DefaultHelper.decrypt(dataList[position].image), mBinding.ivBanner)
        container.addView(mBinding.root)
        return mBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key this adapter hands out is a View.
        container.removeView(`object` as View)
    }
}
