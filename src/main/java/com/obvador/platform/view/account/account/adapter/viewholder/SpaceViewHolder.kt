package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Row of a Space block on the account screen.
 */
class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: AccountContentItem.Space) {
    }
}
