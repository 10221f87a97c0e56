package com.obvador.app.platform.core.service.page

import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.page.model.Page
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads pages from the server on every call (nothing is cached, so [forceRefresh] changes
 * nothing); a failed call gives an unsuccessful model with the error's message. Results come on
 * the main thread, where screens show them.
 */
class NetworkPageService(private val pagesApi: PagesApi) : PageService {

    override fun getPage(pageId: Int, forceRefresh: Boolean): Observable<RepositoryModel<Page>> =
        pagesApi.getPage(pageId)
            .map { RepositoryModel.successfulModel(it) }
            .onErrorReturn { RepositoryModel.createErrorModel(it.message) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
