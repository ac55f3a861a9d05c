/*
 * Shows a paged list of hot offers in which a null entry stands for a loading spinner row.
 * getItemViewType picks the row type from whether the entry is null, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder fills offer rows with values run through
 * DefaultHelper.decrypt, and tapping a row opens OfferDetailsActivity with the offer id. Callers
 * must call addLoadingView before fetching a page, then removeLoadingView and only then addData,
 * so the null placeholder sits last only while a page is loading.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity
import com.velrinix.easy_earn.dashboard.model.HotOfferModel
import com.velrinix.easy_earn.databinding.ProgressLoadingBinding
import com.velrinix.easy_earn.databinding.RowItemHotOfferBinding

class HotOffersAdapter(private val context: FragmentActivity?, private val dataList: ArrayList<HotOfferModel.Data.Offer?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ConstantHelper.VIEW_TYPE_ITEM) {
            val mBinding = RowItemHotOfferBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemHolder(mBinding)
        } else {
            val mBinding = ProgressLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            ProgressLoadingHolder(mBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // getItemViewType maps null entries to the loading type, which becomes a
            // ProgressLoadingHolder, so a position bound to an ItemHolder is expected to hold an
            // offer.
            val data = dataList[position]!!
            holder.mBinding.tvTitle.text = DefaultHelper.decrypt(data.name)

            val description = data.short_description
            // A null description leaves the description view untouched.
            if (description != null && !description.equals(null))
                holder.mBinding.tvDescription.text = DefaultHelper.decrypt(description.toString())

            holder.mBinding.tvOfferAmount.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(data.points))

            // The same decrypted image value fills both the small icon and the banner.
            DefaultHelper.loadImage(context, DefaultHelper.decrypt(data.image), holder.mBinding.ivSmallIcon)

            DefaultHelper.loadImage(context, DefaultHelper.decrypt(data.image), holder.mBinding.ivBanner)

            holder.mBinding.cvParent.setOnClickListener {
                // With a null context the tap starts nothing; otherwise the offer id travels under
                // BundleKey.OfferId.
                context?.startActivity(
                    Intent(context, OfferDetailsActivity::class.java).putExtra(
                        BundleKey.OfferId.toString(),
                        data.id
                    )
                )
            }

        }
    }

    class ItemHolder(val mBinding: RowItemHotOfferBinding) : RecyclerView.ViewHolder(mBinding.root)

    class ProgressLoadingHolder(val mBinding: ProgressLoadingBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] == null)
            ConstantHelper.VIEW_TYPE_LOADING
        else
            ConstantHelper.VIEW_TYPE_ITEM
    }

    /**
     * Appends a whole page and redraws every row rather than notifying only the inserted range.
     */
    fun addData(dataViews: ArrayList<HotOfferModel.Data.Offer?>) {
        dataList.addAll(dataViews)
        notifyDataSetChanged()
    }

    fun addLoadingView() {
        //add loading item
        Handler().post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    fun removeLoadingView() {
        if (dataList.size != 0) {
            // Removes the last entry whatever it holds and notifies its old index, e.g. size 11
            // removes index 10 and then reports position 10.
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

}
