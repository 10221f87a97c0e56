/*
 * Builds one HomeItemViewModel per call, each sharing this factory's deep link provider, banner
 * tracker and deep link callback, so every banner row reports its taps to the same handler.
 */
package com.obvador.app.platform.ui.home.banners.factory

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.services.history.remote.HistoryService
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker
import com.obvador.app.platform.ui.home.banners.DeepLinkProvider
import com.obvador.app.platform.ui.home.banners.viewmodel.HomeItemViewModel
import com.obvador.app.platform.ui.list.adapter.PagedRequest
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * Gives each home banner row its view model; a tapped banner's resolved link goes to
 * [handleDeepLink].
 */
class HomeItemViewModelFactory(
    private val deepLinkProvider: DeepLinkProvider,
    private val contentTracker: ContentTracker,
    private val bannerTracker: HistoryService,
    private val handleDeepLink: (ActionResult) -> Unit
) : PagedRequest<Banner> {

    /**
     * Each call returns a new view model, so two holders never share the banner that one of them
     * is bound to.
     */
    override fun create(): HomeItemViewModel = HomeItemViewModel(deepLinkProvider, bannerTracker, handleDeepLink)
}
