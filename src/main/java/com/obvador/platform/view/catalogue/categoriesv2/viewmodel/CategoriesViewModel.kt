/*
 * Loads the whole category tree on each load call and publishes the children of the requested node
 * as rows. load sets isLoading and clears isError, subscribes on the IO scheduler and delivers on
 * the main thread, where doFinally clears isLoading after success or failure. Each row's tap
 * callback writes that row into selected. release clears the subscriptions kept in disposables.
 */
package com.obvador.platform.view.catalogue.categoriesv2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import com.obvador.platform.component.categories.data.datasource.network.model.CategoryTree
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One level of the shop's category tree (GET shop): the sub-categories of [load]'s category as
 * rows, the loading state (a shimmer shows meanwhile) and whether loading failed. A tapped row
 * goes to [selected].
 */
class CategoriesViewModel(private val categoriesApi: CategoriesApi) {

    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val imageUrl: LiveData<String> = MutableLiveData()
    val isError: LiveData<Boolean> = MutableLiveData(false)
    val rows: LiveData<List<CategoriesRowViewModel>> = MutableLiveData(emptyList())
    val selected: LiveData<CategoriesRowViewModel> = MutableLiveData()

    private val disposables = CompositeDisposable()

    fun load(categoryId: String?) {
        (isLoading as MutableLiveData).value = true
        (isError as MutableLiveData).value = false
        // The tree is fetched with no query parameters, and the requested level is picked out on
        // the client.
        disposables.add(categoriesApi.getCategoryTree(emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribe({ tree ->
                val level = if (categoryId == null) tree else find(tree, categoryId)
                (rows as MutableLiveData).value = level?.children.orEmpty().map {
                    // A node whose children are null or empty becomes a row without arrow; a
                    // missing id or title becomes an empty string.
                    CategoriesRowViewModel(it.id.orEmpty(), it.title.orEmpty(), !it.children.isNullOrEmpty()) { row ->
                        (selected as MutableLiveData).value = row
                    }
                }
            }, { isError.value = true }))
    }

    /**
     * clear disposes running loads but leaves the container usable for later load calls.
     */
    fun release() = disposables.clear()

    /**
     * Depth-first: the node itself, then its children in order, stopping at the first match. An
     * unknown id gives null, and the rows become an empty list.
     */
    private fun find(node: CategoryTree, id: String): CategoryTree? =
        if (node.id == id) node else node.children.orEmpty().asSequence().mapNotNull { find(it, id) }.firstOrNull()
}
