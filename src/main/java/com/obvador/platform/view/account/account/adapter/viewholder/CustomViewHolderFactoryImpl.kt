/*
 * Ignores customIndex and wraps a new empty FrameLayout, made in the parent's context, in a
 * CustomViewHolder.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.ViewGroup
import android.widget.FrameLayout

class CustomViewHolderFactoryImpl : CustomViewHolderFactory {
    override fun create(parent: ViewGroup, customIndex: Int) = CustomViewHolder(FrameLayout(parent.context))
}
