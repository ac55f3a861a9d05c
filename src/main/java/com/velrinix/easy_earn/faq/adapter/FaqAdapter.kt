/*
 * Shows FAQ entries in a RecyclerView, one row per Data item, with the question as the title and
 * the answer as a description that can be collapsed. onCreateViewHolder inflates a
 * RowItemFaqBinding, and the ViewHolder keeps it. onBindViewHolder fills in the text and resets
 * the row to collapsed. A tap on the icon then toggles the row. The icon's tag string is the only
 * record of whether a row is expanded, and the bind code and the click listener share it, so
 * binding a row again collapses it.
 */
package com.velrinix.easy_earn.faq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.R
import com.velrinix.easy_earn.common_helper.DefaultHelper
import com.velrinix.easy_earn.databinding.RowItemFaqBinding
import com.velrinix.easy_earn.faq.models.Data

class FaqAdapter(private val context: FragmentActivity?, private val data: List<Data>) :
    RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = RowItemFaqBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val faqData = data[position]
        // Both the question and the answer go through DefaultHelper.decrypt, so the model strings
        // are never shown as they are.
        holder.mBinding.tvTitle.text = DefaultHelper.decrypt(faqData.question)
        holder.mBinding.tvDescription.text = DefaultHelper.decrypt(faqData.answer)
        // Every bind starts with the answer collapsed, and the icon and its tag say so.
        holder.mBinding.tvDescription.visibility = View.GONE
        holder.mBinding.ivShowMore.tag = "show more"
        holder.mBinding.ivShowMore.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_show_more))
        // A new listener replaces the old one on every bind, so a reused view always acts on the
        // holder it is currently bound to.
        holder.mBinding.ivShowMore.setOnClickListener(object : View.OnClickListener {
            // Expanding sets the tag to "show less", swaps the icon and shows the answer, and the
            // else branch undoes all three. A tap in either state therefore moves the row to the
            // other state.
            override fun onClick(view: View) {
                // The icon's tag tracks whether the answer is currently collapsed or expanded
                if (holder.mBinding.ivShowMore.tag.toString() == "show more") {
                    holder.mBinding.ivShowMore.tag = "show less"
                    holder.mBinding.ivShowMore.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_show_less
                        )
                    )
                    holder.mBinding.tvDescription.visibility = View.VISIBLE

                } else {
                    holder.mBinding.ivShowMore.tag = "show more"
                    holder.mBinding.ivShowMore.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_show_more
                        )
                    )
                    holder.mBinding.tvDescription.visibility = View.GONE
                }
            }
        })
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(binding: RowItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is kept so that onBindViewHolder can reach the row's views directly.
         */
        val mBinding: RowItemFaqBinding = binding
    }
}
