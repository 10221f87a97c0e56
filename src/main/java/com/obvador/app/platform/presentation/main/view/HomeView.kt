package com.obvador.app.platform.presentation.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.ui.list.adapter.ListAdapter

/**
 * The home tab's view: the stories carousel, the banners list (with the recommendations row) and its
 * pull to refresh.
 */
interface HomeView {

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    fun bind(presenter: HomePresenter, bannersAdapter: ListAdapter<Banner>)

    fun bindStories(viewModel: StoriesViewModel, storiesAdapter: ListAdapter<StoryItem>)

    fun scrollToTop()

    fun unbind()
}
