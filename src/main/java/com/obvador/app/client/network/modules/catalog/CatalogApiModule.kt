package com.obvador.app.client.network.modules.catalog

import com.obvador.platform.component.categories.data.datasource.network.api.CategoriesApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Catalogue API interfaces, created from the app's Retrofit.
 */
val catalogApiModule = module {
    single { get<Retrofit>().create(CategoriesApi::class.java) }
}
