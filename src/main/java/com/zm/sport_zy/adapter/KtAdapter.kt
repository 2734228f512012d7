/*
 * A base RecyclerView adapter that keeps its own item list; setData replaces the whole list and
 * redraws every row.
 */
package com.zm.sport_zy.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class KtAdapter<T>(protected val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<T>()

    fun setData(data: List<T>) {
        items.clear()
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it.
        items.addAll(data)
        notifyDataSetChanged()
    }

    /** The item at position, or null outside the items. */
    fun getItem(position: Int): T? = items.getOrNull(position)
}
