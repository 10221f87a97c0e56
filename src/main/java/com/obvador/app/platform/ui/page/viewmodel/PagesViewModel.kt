package com.obvador.app.platform.ui.page.viewmodel

import com.obvador.app.platform.domain.page.model.Page

/**
 * View model of a list of content pages (the "More" tab and ModularPageListActivity): [load]
 * fetches the pages, [getPages] gives those loaded so far, [clear] releases what it holds.
 */
interface PagesViewModel {

    fun load()

    fun getPages(): List<Page>

    fun clear()
}
