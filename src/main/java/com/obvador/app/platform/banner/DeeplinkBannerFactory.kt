/*
 * Builds a DeeplinkBannerViewModelFactory for banner pages and passes the injected PageMapper,
 * HistoryService and deeplink callback to it unchanged. Every create call returns a new factory,
 * but all of them share these same collaborators, including the single callback that receives
 * ActionResult values.
 */
package com.obvador.app.platform.banner

import com.obvador.app.platform.domain.services.history.remote.HistoryService
import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.ui.banner.factory.DeeplinkFactory
import com.obvador.app.platform.ui.banner.viewmodel.DeeplinkBannerViewModelFactory
import com.obvador.app.platform.ui.common.factory.ViewModelFactory
import com.obvador.app.platform.view.page.PageMapper
import com.obvador.platform.view.content.links.navigation.ActionResult
import javax.inject.Inject

class DeeplinkBannerFactory @Inject constructor(
    private val deeplinkProvider: PageMapper,
    private val bannerTracker: HistoryService,
    private val handleDeeplink: (ActionResult) -> Unit
) : DeeplinkFactory {

    override fun create(): ViewModelFactory<Page> {
        return DeeplinkBannerViewModelFactory(deeplinkProvider, bannerTracker, handleDeeplink)
    }
}
