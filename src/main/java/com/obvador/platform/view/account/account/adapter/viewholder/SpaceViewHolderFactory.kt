package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a Space row from its inflated view.
 */
interface SpaceViewHolderFactory {
    fun create(itemView: View): SpaceViewHolder
}
