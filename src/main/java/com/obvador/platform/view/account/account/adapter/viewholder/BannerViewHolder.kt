/*
 * Holds one banner row and, on bind, fills its title and image from the item's content.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obvador.platform.view.account.account.ViewIds
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Row of a Banner block on the account screen.
 */
class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: AccountContentItem.Banner) {
        // If the row layout lacks the id, findViewById returns null and that part is skipped.
        itemView.findViewById<TextView>(ViewIds.title)?.text = item.content.title
        itemView.findViewById<ImageView>(ViewIds.image)?.let { Glide.with(itemView).load(item.content.imageUrl).into(it) }
    }
}
