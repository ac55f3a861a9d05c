/*
 * Shows an offer's disclaimer strings as RecyclerView rows. The list keeps the strings encrypted,
 * and each one is decrypted only when its row is bound.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.RowItemDisclaimerBinding

/**
 * Lists the decrypted disclaimer lines of an offer.
 */
class DisclaimerAdapter(
    private val context: FragmentActivity?,
    private val dataList: ArrayList<String>
) : RecyclerView.Adapter<DisclaimerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            RowItemDisclaimerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Decrypting on every bind means the text follows the holder's current position. The
        // divider line below sets both states because a recycled holder may still carry GONE from
        // an earlier last row. With three items, positions 0 and 1 show it and position 2 hides
        // it.
        holder.mBinding.tvDisclaimer.text = DefaultHelper.decrypt(dataList[position])
        // No divider under the last line.
        holder.mBinding.view.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    class ViewHolder(val mBinding: RowItemDisclaimerBinding) : RecyclerView.ViewHolder(mBinding.root)
}
