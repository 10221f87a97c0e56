/*
 * Creates a new Space row holder around each view passed in.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class SpaceViewHolderFactoryImpl : SpaceViewHolderFactory {
    override fun create(itemView: View) = SpaceViewHolder(itemView)
}
