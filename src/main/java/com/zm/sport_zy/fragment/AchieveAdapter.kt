/*
 * Shows a list of AchieveItem entries in a RecyclerView, one row per item, with the item's icon
 * and description text. The row layout and its two view ids are resolved at runtime from the name
 * strings passed to ResUtils, not from generated R constants.
 */
package com.zm.sport_zy.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mediamain.android.model.AchieveItem

import utils.ResUtils

class AchieveAdapter(private val items: List<AchieveItem>) : RecyclerView.Adapter<AchieveAdapter.VH>() {

	override fun onBindViewHolder(holder: VH, position: Int) {
		// Both holder views are nullable, so if an id is not found in the inflated row the safe
		// call leaves that view unset instead of throwing.
		holder.desc?.setText(items.get(position).desc)
		holder.icon?.setImageResource(items.get(position).icon)

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
		// attachToRoot is false because RecyclerView attaches the row itself.
		return VH(LayoutInflater.from(parent.context).inflate(ResUtils.getLayoutRes(parent.context,"item_achieve"), parent, false))
	}
    inner class VH(item: View) : RecyclerView.ViewHolder(item) {
        val icon: ImageView? = item.findViewById<ImageView>(ResUtils.getIdRes(item.context,"iv_icon"))
        val desc: TextView? = item.findViewById<TextView>(ResUtils.getIdRes(item.context,"tv_desc"))
    }

    override fun getItemCount(): Int  = items.size

}
