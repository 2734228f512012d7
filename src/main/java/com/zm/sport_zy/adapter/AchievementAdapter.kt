/*
 * Shows achievement rows in a RecyclerView, each with a period label, a step count and an icon,
 * all taken from the AchievementEntity at the same position in data. onCreateViewHolder inflates
 * the row and looks up its three views once. onBindViewHolder then fills them, and getItemCount
 * reports the list size.
 */
package com.zm.sport_zy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jby.jxmb.R
import com.zm.sport_zy.bean.AchievementEntity

class AchievementAdapter : RecyclerView.Adapter<AchievementAdapter.AchievementViewHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for items: reading it earlier throws
     * UninitializedPropertyAccessException, and getItemCount is the first place that reads it.
     */
    lateinit var data: List<AchievementEntity>

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        val achievementEntity = data[position]
        // Only type 0 gets the daily label; every other value, including unexpected ones, gets the
        // weekly label.
        if (achievementEntity.type == 0) {
            holder.stepTypeView.text = "日累计"
        } else {
            holder.stepTypeView.text = "周累计"
        }
        // step is a String, so it is shown as given with the 步 suffix, e.g. "5000" becomes
        // "5000步".
        holder.stepView.text = "${achievementEntity.step}步"
        holder.iconView.setBackgroundResource(achievementEntity.resId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_achievement, parent, false)
        return AchievementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class AchievementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stepView: AppCompatTextView = itemView.findViewById(R.id.tv_step)
        val stepTypeView: AppCompatTextView = itemView.findViewById(R.id.tv_step_type)
        val iconView: AppCompatImageView = itemView.findViewById(R.id.iv_cj)
    }
}
