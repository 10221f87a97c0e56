package com.obvador.app.platform.repository

import com.obvador.app.platform.domain.category.model.Category
import io.reactivex.Single

/**
 * Loads the child categories of a category.
 */
interface CategoryRepository {
    fun getCategories(id: Int): Single<List<Category>>

    fun getCategoriesWithRefreshParams(id: Int): Single<List<Category>>
}
