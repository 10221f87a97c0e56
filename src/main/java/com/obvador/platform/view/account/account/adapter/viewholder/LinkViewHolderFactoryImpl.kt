/*
 * Creates a new Link row holder around each view passed in.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class LinkViewHolderFactoryImpl : LinkViewHolderFactory {
    override fun create(itemView: View) = LinkViewHolder(itemView)
}
