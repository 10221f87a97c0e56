package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a Banner row from its inflated view.
 */
interface BannerViewHolderFactory {
    fun create(itemView: View): BannerViewHolder
}
