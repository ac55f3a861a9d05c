/*
 * Shows completed offers in a RecyclerView, where a null entry in the shared dataList stands for a
 * trailing loading spinner. getItemViewType maps null to the loading type and anything else to the
 * item type. onCreateViewHolder inflates the matching row, and onBindViewHolder fills only item
 * rows, passing each value through DefaultHelper.decrypt. Because addData appends at the end of
 * the same list, the spinner has to be removed before a page is added, or the null row stays
 * between old and new items.
 */
package com.velrinix.easy_earn.earnings.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ProgressLoadingBinding
import com.velrinix.easy_earn.databinding.RowItemCompletedBinding
import com.velrinix.easy_earn.earnings.models.Offer

class CompletedAdapter(private val context: FragmentActivity?, private val dataList:ArrayList<Offer?>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  if (viewType == ConstantHelper.VIEW_TYPE_ITEM) {
            val binding = RowItemCompletedBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemHolder(binding)
        } else {
            val binding = ProgressLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            ProgressLoadingHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // The !! holds because getItemViewType gives the item type only to non-null entries,
            // so an ItemHolder is never bound to a spinner slot.
            val offer = dataList[position]!!

            // Kotlin's toString() on a null field yields the text "null", so decrypt always
            // receives a string here.
            val logoImage = DefaultHelper.decrypt(offer.image.toString())
            DefaultHelper.loadImage(context, logoImage, holder.mBinding.ivCompanyLogo)
            holder.mBinding.tvTitle.text = DefaultHelper.decrypt(offer.name.toString())
            if(!DefaultHelper.decrypt(offer.description.toString()).equals(null)){
                holder.mBinding.tvDescription.text = DefaultHelper.decrypt(offer.description.toString())
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] == null) ConstantHelper.VIEW_TYPE_LOADING else ConstantHelper.VIEW_TYPE_ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(dataViews: ArrayList<Offer>) {
        this.dataList.addAll(dataViews)
        notifyDataSetChanged()
    }

    // Initialize the Loading View
    fun addLoadingView() {
        //Add loading item
        Handler().post {
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    // Remove the Loading View
    fun removeLoadingView() {
        //Remove loading item
        if (dataList.size != 0) {
            dataList.removeAt(dataList.size -1)
            notifyItemRemoved(dataList.size)
        }
    }
    class ItemHolder(val mBinding: RowItemCompletedBinding): RecyclerView.ViewHolder(mBinding.root)
    /**
     * Holds the spinner row, and onBindViewHolder never writes to it.
     */
    class ProgressLoadingHolder(val mBinding: ProgressLoadingBinding): RecyclerView.ViewHolder(mBinding.root)

}
