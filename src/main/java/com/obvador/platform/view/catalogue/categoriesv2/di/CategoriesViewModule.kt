package com.obvador.platform.view.catalogue.categoriesv2.di

import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel
import org.koin.dsl.module

/**
 * Loaded by BasePlatformApplication.createModules: the categories screen's view model.
 */
val categoriesViewModule = module {
    factory { CategoriesViewModel(get()) }
}
