package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a Logout row from its inflated view.
 */
interface LogoutViewHolderFactory {
    fun create(itemView: View): LogoutViewHolder
}
