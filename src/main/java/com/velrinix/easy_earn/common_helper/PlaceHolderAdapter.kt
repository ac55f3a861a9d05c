/*
 * Shows placeholder rows in a RecyclerView, inflating each row from a layout resource and starting
 * its shimmer when it is bound. Every secondary constructor delegates to the primary one, so the
 * init block runs first. It seeds five rows and the default layout, and the secondary constructor
 * body then replaces the layout or appends more rows.
 */
package com.velrinix.easy_earn.common_helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.velrinix.easy_earn.R

class PlaceHolderAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the size of this list is read. Its entries are just index strings.
     */
    private val marked = ArrayList<String>()
    private var resId = -1

    constructor(context: Context, resId: Int) : this(context) {
        this.resId = resId
    }

    /**
     * Rows are added after the five from init. A size of 3 gives 8 rows.
     */
    constructor(context: Context, resId: Int, size: Int) : this(context) {
        this.resId = resId
        for (i in 0 until size) {
            marked.add(i.toString())
        }
    }

    init {
        for (i in 0..4) {
            marked.add(i.toString())
        }
        resId = R.layout.placeho_common_listings_like
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(resId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val holder = mholder as ViewHolder
        try {
            // If the layout has no rootShimmer view, the call on the missing view throws. The
            // catch logs it and the row stays static.
            val shimmerFrameLayout = holder.itemView.findViewById<ShimmerFrameLayout>(R.id.rootShimmer)
            shimmerFrameLayout.startShimmer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return marked.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Keeps the default layout, and size is added to the five rows from init.
     */
    constructor(context: Context, size: Int, nothing: Boolean) : this(context) {
        for (i in 0 until size) {
            marked.add(i.toString())
        }
    }
}
