/*
 * Creates a new Logout row holder around each view passed in.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class LogoutViewHolderFactoryImpl : LogoutViewHolderFactory {
    override fun create(itemView: View) = LogoutViewHolder(itemView)
}
