/*
 * Cycles a small set of background drawables through a RecyclerView that looks endless.
 * getItemCount reports Int.MAX_VALUE, and onBindViewHolder folds every position back onto the
 * first three items of the KtAdapter list.
 */
package com.zm.sport_zy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jby.jxmb.R

class ZrBgAdapter(mContext: Context) : KtAdapter<Int>(mContext) {

    private val inflater = LayoutInflater.from(mContext)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder
        // position % 3 maps, for example, position 7 to item 1. If getItem returns null, the view
        // keeps whatever background it had from earlier recycling.
        getItem(position % 3)?.also {
            holder.bannerView.setBackgroundResource(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(inflater.inflate(R.layout.item_zr_bg, parent, false))
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerView: AppCompatImageView = itemView.findViewById(R.id.iv_banner)
    }
}
