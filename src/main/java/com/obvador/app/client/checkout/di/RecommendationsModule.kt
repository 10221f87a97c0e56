/*
 * Hands out the recommendations manager by looking it up in Koin; nothing is constructed here.
 */
package com.obvador.app.client.checkout.di

import com.obvador.app.client.recommendations.domain.RecommendationsManager
import org.koin.core.KoinComponent
import org.koin.core.get
import javax.inject.Singleton

class RecommendationsModule : KoinComponent {

    @Singleton
    fun provideRecommendationsService(): RecommendationsManager = get()
}
