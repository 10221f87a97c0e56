package com.obvador.app.platform.feature.repository

import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.repository.CategoryRepository
import io.reactivex.Single

/**
 * The list of child categories of a category, from the category repository.
 */
class CategoryListRepository(private val categoryRepository: CategoryRepository) {

    fun getCategories(id: Int): Single<List<Category>> = categoryRepository.getCategories(id)
}
