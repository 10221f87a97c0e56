package com.obvador.app.platform.data.analytics.facebook.mapping

import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookNamedEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Tutorial Complete Facebook Event Factory.
 *
 * @constructor Creates a Facebook Tutorial Complete Event Factory.
 */
class TutorialCompleteEventFactory : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Returns an *FacebookNamedEvent* if the tutorial is completed, otherwise null.
     */
    override fun create(event: AnalyticsEvent): FacebookEvent? = when ((event.extraParams["action"] as String?)) {
        "complete" -> {
            // Only the event name is sent, with no params. Any other action value, including a
            // missing one, maps to null.
            FacebookNamedEvent.builder().apply {
                eventName(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL)
            }.build()
        }
        else -> null
    }
}
