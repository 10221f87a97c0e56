/*
 * Creates a new Welcome row holder around each view passed in.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class WelcomeViewHolderFactoryImpl : WelcomeViewHolderFactory {
    override fun create(itemView: View) = WelcomeViewHolder(itemView)
}
