/*
 * Creates a new LoginRegister row holder around each inflated view passed in.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class LoginRegisterViewHolderFactoryImpl : LoginRegisterViewHolderFactory {
    override fun create(itemView: View) = LoginRegisterViewHolder(itemView)
}
