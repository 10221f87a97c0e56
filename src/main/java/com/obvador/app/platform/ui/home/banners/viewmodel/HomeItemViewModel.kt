/*
 * Holds the banner a row is bound to. A tap records the banner title with the tracker, resolves
 * the banner link on the io scheduler and hands the result to handleDeepLink on the main thread;
 * each row has at most one resolution in flight.
 */
package com.obvador.app.platform.ui.home.banners.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.services.history.remote.HistoryService
import com.obvador.app.platform.ui.home.banners.DeepLinkProvider
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.platform.view.content.links.navigation.ActionResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One home banner row: shows the banner; a tap tracks it and follows its deep link.
 */
class HomeItemViewModel(
    private val deepLinkProvider: DeepLinkProvider,
    private val bannerTracker: HistoryService,
    private val handleDeepLink: (ActionResult) -> Unit
) : ItemViewModel<Banner> {

    val banner = ObservableField<Banner>()

    private var resolving: Disposable? = null

    override fun bind(model: Banner) {
        banner.set(model)
    }

    fun onClick() {
        // A tap before any bind does nothing: no tracking and no resolution.
        val banner = banner.get() ?: return
        bannerTracker.track(banner.title)
        // Disposing the previous resolution means that after repeated taps only the latest result
        // reaches handleDeepLink.
        resolving?.dispose()
        resolving = deepLinkProvider.resolve(banner.link)
            // A link names no title: a category opens under the banner's.
            .map { if (it is ActionResult.Categories.Subcategories && it.title == null) it.copy(title = banner.title) else it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(handleDeepLink, { handleDeepLink(ActionResult.Failure) })
    }
}
