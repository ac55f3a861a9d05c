/*
 * Shows earning-history rows in a RecyclerView, where a null entry in the caller's list stands for
 * a progress row at the bottom. getItemViewType maps null to the loading type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills only item rows. The list passed in is
 * changed in place by addData, addLoadingView and removeLoadingView. removeLoadingView drops the
 * last entry whatever it holds, so it must run before addData appends new rows.
 */
package com.velrinix.easy_earn.earning_history.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.velrinix.easy_earn.common_helper.ConstantHelper
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.ProgressLoadingBinding
import com.velrinix.easy_earn.databinding.RowItemEarningHistoryBinding
import com.velrinix.easy_earn.earning_history.models.Data

class EarningHistoryAdapter(private val context: FragmentActivity?, private val dataList: ArrayList<Data?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ConstantHelper.VIEW_TYPE_ITEM) {
            val binding = RowItemEarningHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemHolder(binding)
        } else {
            val binding = ProgressLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            ProgressLoadingHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // The !! holds because getItemViewType gives null positions the loading type, so only
            // non-null entries reach an ItemHolder.
            val data = dataList[position]!!
            DefaultHelper.loadImage(context, DefaultHelper.decrypt(data.app_icon),holder.mBinding.ivCompanyLogo)
            holder.mBinding.tvTitle.text = DefaultHelper.decrypt(data.name)
            // A null description becomes the text "null" through toString() before
            // DefaultHelper.decrypt gets it.
            holder.mBinding.tvDescription.text = DefaultHelper.decrypt(data.description.toString())
            holder.mBinding.tvDate.text = DefaultHelper.decrypt(data.created_at)
            holder.mBinding.tvOfferAmount.text = DefaultHelper.indianRupees(DefaultHelper.decrypt(data.ch_points))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ItemHolder(val mBinding: RowItemEarningHistoryBinding) : RecyclerView.ViewHolder(mBinding.root) {}

    class ProgressLoadingHolder(val mBinding: ProgressLoadingBinding) : RecyclerView.ViewHolder(mBinding.root) {}
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] == null) ConstantHelper.VIEW_TYPE_LOADING else ConstantHelper.VIEW_TYPE_ITEM
    }

    fun addData(dataViews: ArrayList<Data>) {
        dataList.addAll(dataViews)
        // Rebinds every row rather than only the appended range.
        notifyDataSetChanged()
    }

    fun addLoadingView() {
        // The insert is posted to the current thread's Looper queue, so it runs after this call
        // returns rather than at once.
        Handler().post {
            //add null , so the adapter will check view_type and show progress bar at bottom
            dataList.add(null)
            notifyItemInserted(dataList.size - 1)
        }
    }

    fun removeLoadingView() {
        //Remove loading item
        if (dataList.size != 0) {
            dataList.removeAt(dataList.size - 1)
            // After removal the old last index equals the new size, e.g. size 11 goes to 10, so
            // position 10 is reported removed.
            notifyItemRemoved(dataList.size)
        }
    }

}
