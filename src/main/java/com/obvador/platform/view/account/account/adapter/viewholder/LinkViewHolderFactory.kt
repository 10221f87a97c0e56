package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a Link row from its inflated view.
 */
interface LinkViewHolderFactory {
    fun create(itemView: View): LinkViewHolder
}
