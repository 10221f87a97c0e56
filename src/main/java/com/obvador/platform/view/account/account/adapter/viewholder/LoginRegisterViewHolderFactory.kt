package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

/**
 * Makes the holder of a LoginRegister row from its inflated view.
 */
interface LoginRegisterViewHolderFactory {
    fun create(itemView: View): LoginRegisterViewHolder
}
