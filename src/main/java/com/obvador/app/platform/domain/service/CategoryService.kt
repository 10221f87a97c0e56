package com.obvador.app.platform.domain.service

import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.repository.CategoryRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The child categories of a category for the screens: loaded off the main thread and handed back
 * on it, a failure as a model carrying its message.
 */
class CategoryService(private val categoryRepository: CategoryRepository) {

    fun getCategories(id: Int): Single<RepositoryModel<List<Category>>> =
        categoryRepository.getCategories(id)
            .map { RepositoryModel.createSuccessfulModel(it) }
            .onErrorReturn { RepositoryModel<List<Category>>(it.message.orEmpty(), RepositoryModel.ERROR) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
