package com.obvador.app.platform.domain.feature.checkout

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Presenter of the web checkout page: it follows the page shown and reports page errors.
 */
class CheckoutPresenterImpl : CheckoutPresenter {

    private val errors = PublishSubject.create<String>()
    private var url: String? = null
    private var title: String? = null

    override fun observeErrors(): Observable<String> = errors

    override fun onPageLoadProgress() {
    }

    override fun onPageStarted(url: String) {
        this.url = url
    }

    override fun setPageTitle(title: String) {
        this.title = title
    }

    override fun detachView() {
        url = null
        title = null
    }

    override fun destroy() {
        errors.onComplete()
    }
}
