package com.obvador.app.platform.ui.page.viewmodel

import com.obvador.app.platform.core.service.page.PagesApi
import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the pages under page [parentId] and hands them to the list's [pagesAdapter] (the one the
 * screen's binder shows). A failed load leaves the list as it was.
 */
class PagesViewModelImpl(
    private val parentId: Int,
    private val pagesApi: PagesApi,
    private val pagesAdapter: ListAdapter<Page>
) : PagesViewModel {

    private val disposables = CompositeDisposable()
    private var pages: List<Page> = emptyList()

    override fun load() {
        disposables.add(
            pagesApi.getPages(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    pages = it
                    pagesAdapter.submitList(it)
                }, {})
        )
    }

    override fun getPages(): List<Page> = pages

    override fun clear() {
        disposables.clear()
    }
}
