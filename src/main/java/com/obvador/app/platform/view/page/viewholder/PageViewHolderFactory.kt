/*
 * Builds the three row kinds of the pages list, each a ViewHolder that wraps an inflated layout
 * and an ItemViewModel that fills it on bind.
 */
package com.obvador.app.platform.view.page.viewholder

import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.app.platform.view.page.PageMapper
import com.obvador.platform.view.content.links.navigation.LinkNavigator

/**
 * Rows of the pages list: a header shows its title, a separator nothing, and every other page
 * its title, opening what [pageMapper] maps it to when tapped.
 */
class PageViewHolderFactory(
    private val pageMapper: PageMapper,
    private val linkNavigator: LinkNavigator
) : ViewHolderFactory() {

    override fun createViewHolder(parent: ViewGroup): ViewHolder<Page> {
        val row = inflate(parent, R.layout.page_list_item) as TextView
        return ViewHolder(row, 0, object : ItemViewModel<Page> {
            override fun bind(model: Page) {
                row.text = model.title
                // The listener is set again on each bind, so a recycled row opens the page it now
                // shows. pageMapper turns that page into the type linkNavigator opens.
                row.setOnClickListener { linkNavigator.navigate(pageMapper.toPageType(model)) }
            }
        })
    }

    override fun createHeaderHolder(parent: ViewGroup): ViewHolder<Page> {
        // A header row shows its title but gets no click listener.
        val row = inflate(parent, R.layout.page_list_header) as TextView
        return ViewHolder(row, 0, object : ItemViewModel<Page> {
            override fun bind(model: Page) {
                row.text = model.title
            }
        })
    }

    /**
     * A separator row binds nothing; its inflated layout is all it shows.
     */
    override fun createSeparatorHolder(parent: ViewGroup): ViewHolder<Page> =
        ViewHolder(inflate(parent, R.layout.page_list_separator), 0, object : ItemViewModel<Page> {
            override fun bind(model: Page) {
            }
        })
}
