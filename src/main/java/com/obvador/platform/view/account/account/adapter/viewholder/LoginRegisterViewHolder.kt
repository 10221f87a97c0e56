package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvador.platform.view.account.account.ViewIds
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Row of a LoginRegister block on the account screen.
 */
class LoginRegisterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: AccountContentItem.LoginRegister) {
        itemView.findViewById<ImageView>(ViewIds.image)?.let { Glide.with(itemView).load(item.content.imageUrl).into(it) }
    }
}
