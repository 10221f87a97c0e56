/*
 * Binds a category list adapter to this RecyclerView and keeps it updated from two Rx streams: one
 * delivers whole category lists, the other single changed categories. The latest list is cached so
 * a status change can notify the changed row and then re-send the list to the adapter.
 * observeCategories must run before clearCategories, since the adapter field is lateinit and
 * accessing it earlier throws.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.app.platform.presentation.category.model.CategoryItem as Category
import com.obvador.app.platform.categorylist.presentation.adapter.CategoryListAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

/**
 * [RecyclerView] that shows categories and keeps them in sync with the observed sources.
 */
class CategoriesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Holds both subscriptions so clearCategories can dispose them together; clear keeps the
     * composite usable for a later observeCategories.
     */
    private val disposables = CompositeDisposable()
    private lateinit var customAdapter: CategoryListAdapter<Category>
    /**
     * Starts empty, so a status update arriving before any list sends an empty list to the
     * adapter.
     */
    private var categories = listOf<Category>()

    /**
     * Clear exisisting bindings and categories.
     */
    fun clearCategories() {
        disposables.clear()
        customAdapter.clearItems()
    }

    fun observeCategories(
        adapter: CategoryListAdapter<Category>,
        categoriesObservable: Observable<List<Category>>,
        categoryStatusObservable: Observable<Category>
    ) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        customAdapter = adapter
        setAdapter(adapter)
        disposables.addAll(
            categoriesObservable.subscribe { applyCategories(it) },
            categoryStatusObservable.subscribe { applyCategoryStatus(it) }
        )
    }

    private fun applyCategoryStatus(category: Category) {
        // The row is notified before setItems so the changed item is redrawn even when the cached
        // list itself is unchanged.
        refreshCategory(category)
        customAdapter.setItems(categories)
    }

    private fun refreshCategory(changed: Category) {
        customAdapter.notifyItemChanged(customAdapter.getItemPosition(changed))
    }

    private fun applyCategories(categories: List<Category>) {
        this.categories = categories
        customAdapter.setItems(categories)
    }
}
