/*
 * Serves as an AnalyticsFilter that checks both the event type and the event name against a fixed
 * list on every call.
 */
package com.obvador.app.client.analytics.exponea

import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.tracking.AnalyticsFilter
import javax.inject.Inject

class SwipeEventFilter @Inject constructor() : AnalyticsFilter {

    /**
     * Names match exactly and case-sensitively, so a name like "SwipeToLike" would still pass.
     */
    private val ignoredEventNames = listOf(
        "Swipe to Hype",
        "swipeToLike",
        "tapToLike",
        "swipeToDislike",
        "tapToDislike",
        "swipeToLikeOpenPDP",
        "Switch to All Products",
        "End of All Products"
    )

    // Only events of type 2 pass, except the swipe interaction events listed above
    override fun shouldTrack(event: AnalyticsEvent): Boolean {
        return event.type() == 2 && !ignoredEventNames.contains(event.name())
    }
}
