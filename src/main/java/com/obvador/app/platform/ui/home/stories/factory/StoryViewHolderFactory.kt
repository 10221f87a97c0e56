/*
 * Creates carousel holders from the stories_carousel_item_view layout; each holder's new view
 * model from itemFactory is set as the layout's viewModel binding variable.
 */
package com.obvador.app.platform.ui.home.stories.factory

import android.view.ViewGroup
import com.obvador.app.platform.BR
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.PagedRequest
import com.obvador.app.platform.ui.list.adapter.ViewHolder

/**
 * The rows of the stories carousel, each bound to a view model from [itemFactory].
 */
class StoryViewHolderFactory(private val itemFactory: PagedRequest<StoryItem>) : BaseViewHolderFactory<StoryItem>() {

    /**
     * Calling create here gives each holder its own view model, so holders never share bound
     * state.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder<StoryItem> =
        ViewHolder(inflate(parent, LayoutIds.stories_carousel_item_view), BR.viewModel, itemFactory.create())
}
