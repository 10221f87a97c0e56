/*
 * Creates a new Title row holder around each view passed in.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class TitleViewHolderFactoryImpl : TitleViewHolderFactory {
    override fun create(itemView: View) = TitleViewHolder(itemView)
}
