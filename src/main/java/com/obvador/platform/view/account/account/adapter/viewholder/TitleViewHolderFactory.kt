package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a Title row from its inflated view.
 */
interface TitleViewHolderFactory {
    fun create(itemView: View): TitleViewHolder
}
