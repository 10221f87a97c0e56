package com.obvador.app.platform.ui.home.banners

import com.obvador.platform.view.content.links.navigation.ActionResult
import io.reactivex.Single

/**
 * Resolves the deep link of a home banner into the action it opens.
 */
interface DeepLinkProvider {

    fun resolve(link: String): Single<ActionResult>
}
