package com.obvador.platform.view.productdetailcarousel.di

import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Loaded by BasePlatformApplication.createModules: the carousel's view model over the products
 * endpoint.
 */
val productDetailCarouselModule = module {
    factory { get<Retrofit>().create(ProductDetailApi::class.java) }
    viewModel { ProductDetailCarouselViewModel(get()) }
}
