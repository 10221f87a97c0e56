package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.obvador.platform.view.account.account.ViewIds
import com.obvador.platform.view.account.account.viewmodel.DeepLinkDelegate
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Row of a Link block on the account screen.
 */
class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    fun bind(item: AccountContentItem.Link) {
        itemView.findViewById<TextView>(ViewIds.title)?.text = item.content.title
        // The delegate is resolved with the row's context, so it reaches the screen's view model.
        itemView.setOnClickListener {
            get<DeepLinkDelegate> { parametersOf(itemView.context) }.onDeepLink(item.content.deepLink)
        }
    }
}
