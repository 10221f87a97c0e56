/*
 * Creates category view models that send the chosen Category to an injected RxJava Observer. Each
 * create call reads the show_category_images boolean resource through DisplayDimensions, using the
 * named application context.
 */
package com.obvador.app.platform.category

import android.content.Context
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.ui.category.viewmodel.CategoryViewModel
import com.obvador.app.platform.ui.category.viewmodel.DefaultCategoryViewModel
import com.obvador.app.platform.ui.common.factory.Factory
import com.obvador.categories.R
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Named

internal class CategoryViewModelFactory @Inject constructor(
    private val selectedCategoryObserver: Observer<Category>,
    @param:Named("applicationContext") private val context: Context
) : Factory<Category> {
    /**
     * Every view model created here shares the one injected Observer instance.
     */
    override fun create(): CategoryViewModel {
        return DefaultCategoryViewModel(
            selectedCategoryObserver, DisplayDimensions
            .DisplayDimensionsFactory.getInstance().getBoolean(context, R.bool.show_category_images))
    }
}
