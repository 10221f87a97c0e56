package com.obvador.app.client.di3

import com.obvador.app.client.product.tracking.ProductDetailTracking
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.core.analytics.event.product.CurrencyFormatter
import com.obvador.app.platform.core.product.detail.tracking.ProductDetailTracker
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

val trackingModule = module {
    // Bound under the class-name qualifier; only lookups using that same qualifier get this
    // instance.
    factory<ProductDetailTracker>(named(ProductDetailTracker::class.java.name), override = true) {
        val prefix = StringQualifier("")
        ProductDetailTracking(
            // the platform instance is registered under a "Platform"-prefixed class-name qualifier
            get<CurrencyFormatter>(named("${prefix.value}Platform${CurrencyFormatter::class.java.name}")),
            get<Analytics>()
        )
    }
}
