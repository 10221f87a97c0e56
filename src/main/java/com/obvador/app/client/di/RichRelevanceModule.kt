/*
 * Builds the recommendations repository used for click tracking. The endpoint String is read from
 * resources under a named qualifier, then passed together with a RefinementRepository from Koin
 * into RichRelevanceRecommendationsRepository.
 */
package com.obvador.app.client.di

import android.content.Context
import com.obvador.app.client.recommendations.repository.RecommendationsRepository
import com.obvador.app.client.richrelevance.RichRelevanceRecommendationsRepository
import com.obvador.app.platform.repository2.RefinementRepository
import com.obvador.app.platform.missguided.R
import javax.inject.Named
import org.koin.core.KoinComponent

class RichRelevanceModule : KoinComponent {
    fun provideRichRelevanceClickTracker(
        @Named("richRelevanceClickTrackingEndpoint") trackingEndpoint: String
    ): RecommendationsRepository {
        return RichRelevanceRecommendationsRepository(
            getKoin().get<RefinementRepository>(),
            trackingEndpoint
        )
    }

    /**
     * This qualifier must match the one on provideRichRelevanceClickTracker's trackingEndpoint
     * parameter, or that String cannot be matched.
     */
    @Named("richRelevanceClickTrackingEndpoint")
    fun provideRichRelevanceClickTrackingEndpoint(context: Context): String {
        return context.getString(R.string.richrelevance_click_tracking_endpoint)
    }
}
