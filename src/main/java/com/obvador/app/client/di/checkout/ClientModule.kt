/*
 * Registers three Koin singletons, two of them bound to interfaces, so callers resolve them as
 * CardPaymentStore and RecommendationsManager.
 */
package com.obvador.app.client.di.checkout

import com.obvador.app.client.checkout.account.AccountRecommendationsSync
import com.obvador.app.client.preferences.AccountSession
import com.obvador.app.client.recommendations.domain.RecommendationsManager
import com.obvador.app.client.richrelevance.RichRelevanceSessionManager
import com.obvador.app.client.storage.CardPaymentStore

val ClientModule = org.koin.dsl.module {
    // Each get() is resolved by type from other definitions, and a missing one fails when this
    // singleton is first requested.
    single<CardPaymentStore> { AccountSession(get(), get(), get(), get(), get(), get(), get()) }
    single { AccountRecommendationsSync(get(), get(), get(), get(), get()) }
    single<RecommendationsManager> { RichRelevanceSessionManager(get(), get()) }
}
