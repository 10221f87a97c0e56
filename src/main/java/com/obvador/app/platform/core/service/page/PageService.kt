package com.obvador.app.platform.core.service.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.model.Page
import io.reactivex.Observable

/**
 * Loads a content page by id; [forceRefresh] skips any cached copy.
 */
interface PageService {

    fun getPage(pageId: Int, forceRefresh: Boolean): Observable<RepositoryModel<Page>>
}
