package com.obvador.app.platform.view.page

import com.obvador.app.platform.domain.page.model.Page
import com.obvador.platform.view.content.links.navigation.ActionResult

/*
 * Maps a page to the action result it opens
 */
interface PageMapper {
    /**
     * Maps one page to the route it opens, chosen by its type.
     */
    fun toPageType(page: Page): ActionResult
}
