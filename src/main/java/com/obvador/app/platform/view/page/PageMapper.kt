package com.obvador.app.platform.view.page

import com.obvador.app.platform.domain.page.model.Page
import shared.common.features.navigation.routing.action.result.ActionResult

/*
 * Maps a page to the action result it opens
 */
interface PageMapper {
    /**
     * Maps one page to the route it opens, chosen by its type.
     */
    fun toPageType(page: Page): ActionResult
}
