package com.obvador.platform.view.productdetailcarousel.di

import com.obvador.platform.component.product.detail.data.datasource.network.api.ProductDetailApi
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import platform.shared.core.feature.product.detail.domain.usecase.GetProductDetail
import platform.shared.core.feature.product.detail.domain.usecase.GetProductDetailUseCase
import retrofit2.Retrofit

/**
 * Loaded by BasePlatformApplication.createModules: the carousel's view model and the product detail
 * of a tapped product (the stories' GetProductDetail), over the products endpoint.
 */
val productDetailCarouselModule = module {
    factory { get<Retrofit>().create(ProductDetailApi::class.java) }
    viewModel { ProductDetailCarouselViewModel(get()) }
    factory<GetProductDetail> { GetProductDetailUseCase(get()) }
}
