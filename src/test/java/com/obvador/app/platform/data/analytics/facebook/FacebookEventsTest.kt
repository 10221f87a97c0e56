/*
 * Checks which Facebook event the Koin-registered router builds from an app analytics event: an
 * add-to-bag gives an added-to-cart value event, an order gives a purchase event with its bag
 * items, and an unknown category gives null. Each test adds FacebookModule to the Koin the app has
 * already started. It then looks the router up by its qualifier and stops Koin afterwards.
 */
package com.obvador.app.platform.data.analytics.facebook

import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookPurchaseEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookValueEvent
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.platform.component.zenvovo.domain.analytics.model.AnalyticsZenvoVoOrderItem
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The Facebook events the app's analytics events become, through the event router of
 * FacebookModule. On a device androidx.startup runs FacebookAnalyticsInitializer, which adds the
 * module before the Application starts Koin; Robolectric installs no content providers, so the
 * test adds it to the started app's Koin.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookEventsTest {

    @Before
    fun setUp() {
        loadKoinModules(FacebookModule())
    }

    /**
     * A getter, so every use looks the router up in the current Koin; the cast is unchecked
     * because Koin returns the raw factory type.
     */
    private val router: AnalyticsEventFactory<FacebookEvent>
        get() = KoinJavaComponent.get(AnalyticsEventFactory::class.java, named("facebookEventRouter"))
                as AnalyticsEventFactory<FacebookEvent>

    @After
    fun tearDown() {
        // Stops the Koin the app started, so the next test's Application can start a fresh one,
        // and the module is added to it again.
        stopKoin()
    }

    @Test
    fun `an add to bag becomes added-to-cart worth price times quantity in the country's currency`() {
        // The event carries no currency parameter, so the currency has to come from the country
        // config.
        val event = AnalyticsEvent.builder(1).category("addToBag")
            .param("sku", "101-M").param("quantity", "2").param("price", "9.50").param("productTitle", "Slip Dress")
            .build()

        val facebookEvent = router.create(event) as FacebookValueEvent

        assertEquals(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, facebookEvent.eventName)
        // valueToSum is price times quantity: 9.50 × 2 = 19.0.
        assertEquals(19.0, facebookEvent.valueToSum, 0.001)
        // The content parameter is a JSON array of sku and quantity. It is compared as an exact
        // string, so spacing counts.
        assertEquals("""[{"id": "101-M", "quantity": 2}]""", facebookEvent.params!!.getString(AppEventsConstants.EVENT_PARAM_CONTENT))
        val currency = KoinJavaComponent.get(GetCurrentCountryConfig::class.java).invoke().currency
        assertEquals(currency, facebookEvent.params!!.getString(AppEventsConstants.EVENT_PARAM_CURRENCY))
    }

    @Test
    fun `an order becomes a purchase with its items, and events Facebook does not know give none`() {
        // Here the currency comes from the event itself, unlike in an add to bag.
        val order = AnalyticsEvent.builder(1).category("order")
            .param("currency", "GBP").param("total", "49.90").param("quantity", "3").param("transactionId", "T1")
            .setBag(listOf(AnalyticsZenvoVoOrderItem("101-M", 2), AnalyticsZenvoVoOrderItem("201-S", 1)))
            .build()

        val purchase = router.create(order) as FacebookPurchaseEvent

        // BigDecimal equality takes scale into account, so the total must keep the two decimals of
        // "49.90".
        assertEquals(BigDecimal("49.90"), purchase.valuePurchased)
        assertEquals("GBP", purchase.currencyType.currencyCode)
        // Each bag item becomes one entry, in bag order. This string has no spaces after the
        // colons.
        assertEquals("""[{"id":"101-M","quantity":2},{"id":"201-S","quantity":1}]""",
            purchase.params!!.getString(AppEventsConstants.EVENT_PARAM_CONTENT))
        // A category with no Facebook mapping yields null rather than an event.
        assertNull(router.create(AnalyticsEvent.builder(1).category("viewBag").build()))
    }
}
