/*
 * Holds the categories tree in roots and publishes its visible rows. fetchRoots replaces the top
 * items, and onSelected, handed to each CategoryItem as its tap callback, does one of three
 * things: it emits the category for products, collapses an opened item, or loads children through
 * openChildren. After each change, publish flattens roots through CategoryHelper onto a
 * BehaviorSubject, so a late subscriber still gets the latest rows. Requests run on the io
 * scheduler and deliver on the main thread, and failures reach errorsSubject as their message
 * text.
 */
package com.obvador.app.platform.view.category.presenter

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.presentation.category.model.CategoryItem
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel
import com.obvador.app.platform.repository.CategoryRepository
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The categories tab's tree: the top categories, a tapped category's sub-categories loaded and
 * shown below it (tapped again, hidden), a category without sub-categories opening its products.
 */
class CategoryPresenter(
    private val viewHolderFactory: BaseViewHolderFactory<CategoryItem>,
    private val repository: CategoryRepository,
    private val helper: CategoryHelper
) : CategoryViewModel {

    private val categoriesSubject = BehaviorSubject.create<List<CategoryItem>>()
    private val statusSubject = PublishSubject.create<CategoryItem>()
    private val productsSubject = PublishSubject.create<Category>()
    private val errorsSubject = PublishSubject.create<String>()
    private val disposables = CompositeDisposable()
    private var roots = listOf<CategoryItem>()

    override val categories: Observable<List<CategoryItem>> = categoriesSubject
    override val categoryStatus: Observable<CategoryItem> = statusSubject
    override val productsSelected: Observable<Category> = productsSubject
    override val errors: Observable<String> = errorsSubject
    override val loading = ObservableBoolean()

    /**
     * Fetches only while roots is empty, so a repeat load after content has arrived does nothing;
     * an empty answer from the server leaves roots empty, and the next load fetches again.
     */
    override fun load() {
        if (roots.isEmpty()) fetchRoots(repository.getCategories(ROOT_ID))
    }

    /**
     * A refresh always fetches with the refresh parameters, even while another fetch is running,
     * and rebuilds roots from the answer.
     */
    override fun refresh() = fetchRoots(repository.getCategoriesWithRefreshParams(ROOT_ID))

    override fun dispose() = disposables.clear()

    private fun fetchRoots(request: Single<List<Category>>) {
        // doFinally clears the flag after success, after error, and also when the request is
        // disposed.
        loading.set(true)
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.set(false) }
            .subscribe({ categories ->
                roots = categories.map { CategoryItem(it, 0, ::onSelected) }
                publish()
            }, { errorsSubject.onNext(it.message.orEmpty()) }))
    }

    /**
     * A tapped item with children goes through three states: closed and idle starts loading, a tap
     * during loading matches no branch and is ignored, and a tap once it is opened collapses it.
     * Reopening loads the children again.
     */
    private fun onSelected(item: CategoryItem) {
        when {
            !item.hasChildren -> productsSubject.onNext(item.category)
            item.opened -> {
                item.opened = false
                statusSubject.onNext(item)
                publish()
            }
            !item.loading -> openChildren(item)
        }
    }

    private fun openChildren(item: CategoryItem) {
        item.loading = true
        statusSubject.onNext(item)
        disposables.add(repository.getCategories(item.category.id.toInt())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // This runs whether the load succeeded or failed, so the row's loading status
                // always ends and the rows are republished; after a failure, opened stays false.
                item.loading = false
                statusSubject.onNext(item)
                publish()
            }
            .subscribe({ categories ->
                item.children = categories.map { CategoryItem(it, item.level + 1, ::onSelected) }
                item.opened = true
            }, { errorsSubject.onNext(it.message.orEmpty()) }))
    }

    private fun publish() = categoriesSubject.onNext(helper.visibleItems(roots))

    private companion object {
        /** The shop's root category: its children are the tab's top rows. */
        const val ROOT_ID = 0
    }
}
