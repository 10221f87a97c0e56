package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a Welcome row from its inflated view.
 */
interface WelcomeViewHolderFactory {
    fun create(itemView: View): WelcomeViewHolder
}
