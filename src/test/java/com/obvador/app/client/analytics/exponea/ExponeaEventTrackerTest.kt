package com.obvador.app.client.analytics.exponea

import android.app.Application
import com.exponea.sdk.Exponea
import com.obvador.app.platform.analytics.DefaultEventFactory
import com.obvador.app.platform.analytics.ExponeaTracker
import com.obvador.app.platform.analytics.ExponeaWrapper
import com.obvador.app.platform.analytics.events.AnalyticsEventsSource
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.exponea.configuration.ExponeaConfigProvider
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Exponea tracker as the app's component builds it (ServiceFactory with the exponea filter):
 * building it starts the SDK with the raw configuration, and the events that pass the filter are
 * tracked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExponeaEventTrackerTest {

    @Test
    fun `events that pass the filter reach the SDK`() {
        val application = RuntimeEnvironment.getApplication()
        val service = ExponeaMessagingService(application, ExponeaConfigProvider(application))
        val tracker = ServiceFactory.create(
            { ExponeaTracker(service, ExponeaWrapper()) },
            { DefaultEventFactory() },
            { ModelFactory.create().get() }
        ).get()
        assertTrue(Exponea.isInitialized)
        assertEquals("local-project", Exponea.configuration!!.projectToken)

        val events = PublishSubject.create<AnalyticsEvent>()
        tracker.subscribe(object : AnalyticsEventsSource {
            override fun events() = events
        })
        val before = Exponea.trackedEvents.size
        events.onNext(AnalyticsEvent.builder(2).category("Product").action("view").build())
        events.onNext(AnalyticsEvent.builder(2).category("swipeToLike").action("like").build())
        events.onNext(AnalyticsEvent.builder(1).category("Product").action("view").build())

        assertEquals(before + 1, Exponea.trackedEvents.size)
    }
}
