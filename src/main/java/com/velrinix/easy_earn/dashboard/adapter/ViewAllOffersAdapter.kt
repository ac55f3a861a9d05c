/*
 * Shows a paged list of offers in which a null entry marks a loading-spinner row. getItemViewType
 * maps null to the loading type and anything else to the item type, and onCreateViewHolder
 * inflates the matching layout. Item rows show the decrypted name, description, points as rupees
 * and image, and a tap opens OfferDetailsActivity with the offer id. Callers append pages with
 * addData and show or hide the spinner with addLoadingView and removeLoadingView.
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
import com.velrinix.easy_earn.dashboard.model.ViewAllOfferModel
import com.velrinix.easy_earn.databinding.ProgressLoadingBinding
import com.velrinix.easy_earn.databinding.RowItemHotOfferBinding

class ViewAllOffersAdapter(
    private val context: FragmentActivity?,
    private val dataList: ArrayList<ViewAllOfferModel.Data.Offer?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ConstantHelper.VIEW_TYPE_ITEM) {
            val mBinding =
                RowItemHotOfferBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemHolder(mBinding)
        } else {
            val mBinding =
                ProgressLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            ProgressLoadingHolder(mBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // The !! holds because only non-null entries get the item type and so an ItemHolder.
            val data = dataList[position]!!
            holder.mBinding.apply {
                tvTitle.text = DefaultHelper.decrypt(data.name)
                // When there is no description, the text view is emptied, so a recycled row does not
                // keep another offer's text.
                if (data.short_description != null && !data.short_description.equals(null)) {
                    tvDescription.text = DefaultHelper.decrypt(data.short_description.toString())
                } else {
                    tvDescription.text = ""
                }
                // Points are decrypted first, then formatted as rupees.
                tvOfferAmount.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(data.points))
                DefaultHelper.loadImage(context, DefaultHelper.decrypt(data.image), ivSmallIcon)
                // The same decrypted image loads into both the small icon and the banner.
                DefaultHelper.loadImage(context, DefaultHelper.decrypt(data.image), ivBanner)

                cvParent.setOnClickListener {
                    // If context is null, the tap does nothing.
                    context?.let {
                        it.startActivity(
                            Intent(context, OfferDetailsActivity::class.java).putExtra(
                                BundleKey.OfferId.toString(),
                                data.id
                            )
                        )
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ItemHolder(binding: RowItemHotOfferBinding) : RecyclerView.ViewHolder(binding.root) {
        val mBinding: RowItemHotOfferBinding = binding
    }

    class ProgressLoadingHolder(binding: ProgressLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mBinding: ProgressLoadingBinding = binding
    }

    override fun getItemViewType(position: Int): Int {
        // Null is the loading marker added by addLoadingView.
        return if (dataList[position] == null) ConstantHelper.VIEW_TYPE_LOADING else ConstantHelper.VIEW_TYPE_ITEM

    }

    /**
     * The new offers go after whatever is last, so the loading row should be removed first or its
     * null stays mid-list as a spinner.
     */
    fun addData(dataViews: ArrayList<ViewAllOfferModel.Data.Offer>) {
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
        //Remove loading item
        if (dataList.size != 0) {
            dataList.removeAt(dataList.size - 1)
            // After removal the size equals the old last index: with 11 entries, index 10 is
            // removed, the size becomes 10 and position 10 is reported.
            notifyItemRemoved(dataList.size)
        }
    }

}
