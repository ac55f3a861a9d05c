/*
 * Shows each picked File in its own row, loaded with Glide into ivUploadImage, and lets the row's
 * cancel icon take it out again.
 */
package com.velrinix.easy_earn.help.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrinix.easy_earn.databinding.RowItemUploadImageBinding
import java.io.File

/**
 * Pictures picked for a help request. The cancel icon removes a picture from the list it was
 * given, so the caller's list stays what will be uploaded.
 */
class UploadImageAdapter(
    private val context: FragmentActivity,
    private val dataList: ArrayList<File>
) : RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            RowItemUploadImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The click listener is set again on every bind, so a recycled holder never keeps the listener
     * of its previous picture.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(dataList[position]).into(holder.mBinding.ivUploadImage)
        holder.mBinding.ivCancel.setOnClickListener {
            // The position is read at tap time, not when the row was bound, because removals shift
            // rows. After row 0 is removed, the picture that was at 2 sits at 1, and tapping it
            // removes index 1. NO_POSITION, such as for a row already animating out, ignores the
            // tap.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                dataList.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    class ViewHolder(val mBinding: RowItemUploadImageBinding) : RecyclerView.ViewHolder(mBinding.root)
}
