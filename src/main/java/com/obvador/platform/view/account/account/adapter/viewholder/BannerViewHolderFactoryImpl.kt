/*
 * Default factory: wraps the given inflated view in a BannerViewHolder.
 */
package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View

class BannerViewHolderFactoryImpl : BannerViewHolderFactory {
    override fun create(itemView: View) = BannerViewHolder(itemView)
}
