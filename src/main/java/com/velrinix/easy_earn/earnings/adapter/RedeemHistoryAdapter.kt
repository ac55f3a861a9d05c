/*
 * Lists redeem history records in a RecyclerView with the same null-as-spinner scheme: a null
 * entry in dataList gets the loading view type and a spinner row, and every other entry gets an
 * item row. onBindViewHolder decrypts each record field through DefaultHelper.decrypt and puts it
 * into its own text view, while the image goes to DefaultHelper.loadImage. Paging relies on
 * calling addLoadingView, then removeLoadingView, then addData, since addData appends at the end
 * of the list the spinner occupies.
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
import com.velrinix.easy_earn.databinding.RowItemRedeemHistoryBinding
import com.velrinix.easy_earn.earnings.models.RedeemHistoryModel

class RedeemHistoryAdapter(private val context: FragmentActivity?, private val dataList:ArrayList<RedeemHistoryModel.Data?>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ConstantHelper.VIEW_TYPE_ITEM) {
            val binding = RowItemRedeemHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemHolder(binding)
        } else {
            val binding = ProgressLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
            ProgressLoadingHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Non-null here because getItemViewType gives the item type only to entries that are
            // not null.
            val redeemHistoryModel = dataList[position]!!

            // Unlike the offer adapter, fields go to decrypt directly without toString(). The
            // decrypted image value is loaded into the logo view instead of being set as text.
            val logoImage = DefaultHelper.decrypt(redeemHistoryModel.images)
            DefaultHelper.loadImage(context, logoImage, holder.mBinding.ivCompanyLogo)
            holder.mBinding.tvTitle.text = DefaultHelper.decrypt(redeemHistoryModel.wallet_text)
            holder.mBinding.tvMobileNumber.text = DefaultHelper.decrypt(redeemHistoryModel.mobile_text)
            holder.mBinding.tvDate.text = DefaultHelper.decrypt(redeemHistoryModel.created_at_date)
            holder.mBinding.tvTime.text = DefaultHelper.decrypt(redeemHistoryModel.created_at_time)
            holder.mBinding.tvOfferAmount.text = DefaultHelper.decrypt(redeemHistoryModel.rdm_txnamount)
            holder.mBinding.tvOrderNumber.text = DefaultHelper.decrypt(redeemHistoryModel.rdm_orderid)
            holder.mBinding.tvStatus.text = DefaultHelper.decrypt(redeemHistoryModel.rdm_status_message)

        }
    }

    override fun getItemCount(): Int =dataList.size

    override fun getItemViewType(position: Int): Int {
        // The holder type depends on nullness alone, so any null in dataList, wherever it sits, is
        // drawn as a spinner.
        return if (dataList[position] == null) ConstantHelper.VIEW_TYPE_LOADING else ConstantHelper.VIEW_TYPE_ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(dataViews: ArrayList<RedeemHistoryModel.Data>) {
        // New records land after the current last entry, and notifyDataSetChanged rebinds all
        // rows.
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

    class ItemHolder(val mBinding:RowItemRedeemHistoryBinding): RecyclerView.ViewHolder(mBinding.root)
    class ProgressLoadingHolder(val mBinding: ProgressLoadingBinding): RecyclerView.ViewHolder(mBinding.root)
}
