/*
 * Maps each Page's type string to a numeric view type and picks a matching holder from the
 * injected factory. getItemViewType and onCreateViewHolder must agree on those numbers.
 */
package com.obvador.app.platform.view.page.adapter

import android.view.ViewGroup

import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.app.platform.view.page.viewholder.ViewHolderFactory

import javax.inject.Inject

class PagesAdapter @Inject constructor(private val viewHolderFactory: ViewHolderFactory) :
    ListAdapter<Page>(viewHolderFactory) {

    // View types: 1 = header, 2 = default, 3 = separator
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Page> {
        // View type 2, or any number other than 1 or 3, falls through to the default holder.
        return when (viewType) {
            3 -> viewHolderFactory.createSeparatorHolder(parent)
            1 -> viewHolderFactory.createHeaderHolder(parent)
            else -> viewHolderFactory.createViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive, so a type such as "Header" gets the default view
        // type 2.
        return when (items[position].type) {
            "separator" -> 3
            "header" -> 1
            else -> 2
        }
    }
}
