/*
 * Shows offer categories as rows. Each row has a decrypted title, a nested horizontal RecyclerView
 * of that category's offers driven by OfferAdapter, and a View All link. The link opens
 * ViewAllOffersActivity with the category id. The nested layout manager and adapter live in
 * companion-object fields shared by every instance, and each bind overwrites them before attaching
 * them to the current row.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.common_helper.BundleKey
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.dashboard.ViewAllOffersActivity
import com.velrinix.easy_earn.dashboard.model.OfferModel
import com.velrinix.easy_earn.databinding.RowItemOfferCategoryBinding

class OfferCategoryAdapter(private val context: FragmentActivity?, private val dataList: List<OfferModel.Data.Offer>) :
    RecyclerView.Adapter<OfferCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = RowItemOfferCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        holder.mBinding.tvCategory.text = DefaultHelper.decrypt(data.title)

        // For a category with no offers, this bind sets no layout manager or adapter, so rvOffer
        // keeps whatever the holder already had.
        if (dataList[position].offers_list.isNotEmpty()) {
            // A fresh LinearLayoutManager is needed on each bind because one layout manager can be
            // attached to only one RecyclerView at a time.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.mBinding.rvOffer.layoutManager = layoutManager
            adapter = OfferAdapter(context, dataList[position].offers_list)
            holder.mBinding.rvOffer.adapter = adapter
            adapter?.notifyDataSetChanged()
        }

        holder.mBinding.tvViewAll.setOnClickListener {
            // Passes data.category_id under BundleKey.CategoryId; a null context makes the tap a
            // no-op.
            context?.startActivity(
                Intent(context, ViewAllOffersActivity::class.java).putExtra(
                    BundleKey.CategoryId.toString(),
                    data.category_id
                )
            )
        }
    }


    class ViewHolder(val mBinding: RowItemOfferCategoryBinding) : RecyclerView.ViewHolder(mBinding.root)

    /**
     * These fields hold only the latest bind's objects; earlier rows keep their own through their
     * nested RecyclerViews.
     */
    companion object {
        private var adapter: OfferAdapter? = null
        private lateinit var layoutManager: LinearLayoutManager
    }
}
