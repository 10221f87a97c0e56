/*
 * Shows the first and last name carried by a Welcome block as the row's title text whenever the
 * row is bound.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.obvador.platform.view.account.account.ViewIds
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Row of a Welcome block on the account screen.
 */
class WelcomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: AccountContentItem.Welcome) {
        // One space joins the two names: Ann and Lee give "Ann Lee".
        itemView.findViewById<TextView>(ViewIds.title)?.text = "${item.content.firstName} ${item.content.lastName}"
    }
}
