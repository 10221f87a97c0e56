package com.obvador.app.platform.presentation.category.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.presentation.category.model.CategoryItem
import io.reactivex.Observable

/**
 * State of the categories tab: the rows shown, a row whose state changed, the category whose
 * products are to be opened and the errors to show.
 */
interface CategoryViewModel {

    val categories: Observable<List<CategoryItem>>

    val categoryStatus: Observable<CategoryItem>

    val productsSelected: Observable<Category>

    val errors: Observable<String>

    val loading: ObservableBoolean

    fun load()

    fun refresh()

    fun dispose()
}
