/*
 * Maps a search-results analytics event to a Facebook named event fb_mobile_search with no value.
 * It carries a success flag, the query and a product content type.
 */
package com.obvador.app.platform.data.analytics.facebook.mapping

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookNamedEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Search Facebook Event Factory.
 *
 * @constructor Creates a Facebook Search Event Factory.
 */
class SearchEventFactory : AnalyticsEventFactory<FacebookEvent> {

    override fun create(event: AnalyticsEvent): FacebookEvent {

        val facebookParams = Bundle()
        // Only the exact string "successful" gives "1". Any other result, including a missing one,
        // gives "0".
        facebookParams.putString(
            AppEventsConstants.EVENT_PARAM_SUCCESS,
            if ((event.extraParams["result"] as String?) == "successful") "1" else "0"
        )
        // The query is copied as given and is null in the Bundle when absent.
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, event.extraParams["searchQuery"] as String?)
        facebookParams.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")

        return FacebookNamedEvent.builder().apply {
            eventName("fb_mobile_search")
            params(facebookParams)
        }.build()
    }
}
