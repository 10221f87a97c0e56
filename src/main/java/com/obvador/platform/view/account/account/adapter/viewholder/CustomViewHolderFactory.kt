package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.ViewGroup

/**
 * Makes the holder of a custom row of type [customIndex] inside [parent].
 */
interface CustomViewHolderFactory {
    fun create(parent: ViewGroup, customIndex: Int): CustomViewHolder
}
