package com.obvador.app.platform.pages.product.detail

import app.di.productlist2.ProductDetailModule
import org.koin.dsl.module

/**
 * The product detail page definitions (ProductDetailModule) as the module the application loads.
 */
val productDetailPageModule = module(moduleDeclaration = ProductDetailModule)
