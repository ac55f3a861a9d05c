/*
 * Shows a numbered list of decrypted step descriptions, collapsed to the first three rows until
 * showMoreData(true) expands it. Collapsed rows stay in the list and in getItemCount, but are
 * hidden with GONE visibility and a 0×0 layout size instead of being removed. Calling showMoreData
 * rebinds every row, so each row re-applies the current mode and divider rule.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.RowItemStepToFollowBinding

class StepToFollowAdapter(
    private val context: FragmentActivity?,
    private val dataList: ArrayList<String>
) :
    RecyclerView.Adapter<StepToFollowAdapter.ViewHolder>() {
    /**
     * False means collapsed, so only positions 0–2 are drawn.
     */
    private var showMoreData: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            RowItemStepToFollowBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position, and a row shrunk to 0×0 is never handed to a visible position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        if (showMoreData) {
            // Labels are 1-based; position 0 shows "Step 1".
            val value = "Step ${position + 1}"
            holder.mBinding.tvSteps.text = value
            holder.mBinding.tvDescription.text = DefaultHelper.decrypt(data)
            holder.itemView.visibility = View.VISIBLE
            // Visible rows get full width, content height and a 20-pixel top margin, which also
            // replaces any 0×0 size the row had while collapsed.
            val params = ViewGroup.MarginLayoutParams(
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            )
            params.setMargins(0, 20, 0, 0)
            holder.itemView.layoutParams = params

            // The divider is hidden only under the last item, so no line trails the list.
            if (position == itemCount - 1) {
                holder.mBinding.view.visibility = View.GONE
            } else {
                holder.mBinding.view.visibility = View.VISIBLE
            }

        } else {
            // In collapsed mode a 5-item list draws Steps 1–3, while positions 3 and 4 are still
            // bound but take no space.
            if (position <= 2) {
                val value = "Step ${position + 1}"
                holder.mBinding.tvSteps.text = value
                holder.mBinding.tvDescription.text = DefaultHelper.decrypt(data)
                holder.itemView.visibility = View.VISIBLE
                val params = ViewGroup.MarginLayoutParams(
                    RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                )
                params.setMargins(0, 20, 0, 0)
                holder.itemView.layoutParams = params

                // Position 2 is the last visible row when collapsed, so its divider is hidden.
                if (position == 2) {
                    holder.mBinding.view.visibility = View.GONE
                } else {
                    holder.mBinding.view.visibility = View.VISIBLE
                }
            } else {
                holder.itemView.visibility = View.GONE
                // Zero width and height, together with GONE, keep the hidden row from leaving a
                // gap.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    class ViewHolder(val mBinding: RowItemStepToFollowBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    /**
     * notifyDataSetChanged is needed because the mode change affects how every row is bound, not
     * just particular items.
     */
    fun showMoreData(showMoreData: Boolean) {
        this.showMoreData = showMoreData
        notifyDataSetChanged()
    }
}
