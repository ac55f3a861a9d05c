/*
 * Lists languages as radio buttons and reports the tapped one through OnChooseLanguage. Selection
 * is kept in each LanguageModel's isSelected. onBindViewHolder reads that flag, and setAllUncheck
 * rewrites it before redrawing every row.
 */
package com.velrinix.easy_earn.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrinix.easy_earn.databinding.RowItemLanguageBinding
import com.velrinix.easy_earn.setting.models.LanguageModel

class LanguageAdapter(
    private val context: FragmentActivity?,
    private val dataList: ArrayList<LanguageModel>,
    private val onChooseLanguage: OnChooseLanguage?
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            RowItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are pooled per position rather than
        // shared between rows.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        holder.mBinding.rbLanguage.text = data.languageName
        holder.mBinding.rbLanguage.isChecked = data.isSelected
        holder.mBinding.rbLanguage.setOnClickListener {
            // The list is updated before the callback fires, so the listener sees only this row
            // selected.
            setAllUncheck(position)

            onChooseLanguage?.onChooseLanguage(data.languageCode, data.languageName)
        }

    }

    /**
     * Marks only the given index as selected, e.g. index 2 of four rows gives false, false, true,
     * false, then rebinds all rows.
     */
    private fun setAllUncheck(position: Int) {
        dataList.forEachIndexed { index, languageModel ->
            languageModel.isSelected = index == position
        }

        notifyDataSetChanged()
    }

    class ViewHolder(val mBinding: RowItemLanguageBinding) : RecyclerView.ViewHolder(mBinding.root)

    interface OnChooseLanguage {
        fun onChooseLanguage(languageCode: String, languageName: String)
    }
}
