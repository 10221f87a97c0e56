package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Row of a custom block; this app defines no custom row content, so it stays empty.
 */
class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: AccountContentItem.Custom) {
    }
}
