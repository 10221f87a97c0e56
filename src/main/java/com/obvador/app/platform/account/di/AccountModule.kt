/*
 * Registers ReviewsFactory, built from one injected dependency, as a ReviewsProvider factory, so
 * each lookup creates a new instance whether or not it uses the Platform-prefixed qualifier.
 */
package com.obvador.app.platform.account.di

import com.obvador.app.platform.ui.reviews.factory.ReviewsProvider
import com.obvador.app.platform.product.factories.ReviewsFactory
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

val accountModule = module {
    // The same definition is registered unqualified and under the "Platform" qualifier
    val reviewsProviderDefinition: Definition<ReviewsProvider> = {
        ReviewsFactory(get())
    }
    listOf(
        factory(definition = reviewsProviderDefinition),
        factory(named("Platform" + ReviewsProvider::class.java.name), definition = reviewsProviderDefinition)
    )
}
