/*
 * Renders one horizontal strip of offer cards inside a category row. Each card shows a fixed logo,
 * the decrypted name, the points formatted as rupees and a banner image. The list is read-only and
 * fixed at construction, and tapping a card opens OfferDetailsActivity with that offer's id.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.dashboard.OfferDetailsActivity
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.databinding.RowItemOfferBinding

class OfferAdapter(
    private val context: FragmentActivity?,
    private val dataList: List<OfferModel.Data.Offer.Offers>
) : RecyclerView.Adapter<OfferAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = RowItemOfferBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so RecyclerView pools holders per position
        // instead of reusing one card layout across positions.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        // set image icons
        holder.mBinding.ivSmallIcon.setImageResource(R.drawable.ic_logo_pocket)

        holder.mBinding.tvTitle.text = DefaultHelper.decrypt(data.name)
        // Points are decrypted first and then formatted by DefaultHelper.indianRupees.
        holder.mBinding.tvOfferAmount.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(data.points))
        DefaultHelper.loadImage(context, DefaultHelper.decrypt(data.image), holder.mBinding.ivBanner)

        holder.mBinding.cvParent.setOnClickListener {
            // A null context makes the tap do nothing.
            context?.startActivity(
                Intent(context, OfferDetailsActivity::class.java).putExtra(BundleKey.OfferId.toString(), data.id)
            )
        }
    }

    class ViewHolder(val mBinding: RowItemOfferBinding) : RecyclerView.ViewHolder(mBinding.root)

}
