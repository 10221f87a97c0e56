/*
 * Builds KlarnaSliceIn3Eligibility over the Koin-provided FeatureSettings,
 * KlarnaDisabledOrderStore and ResourceProvider, then walks one order through each outcome as the
 * settings change. The order of the steps matters. With the feature off, the result is Unavailable
 * whatever the total. With it on, a total under the threshold is BelowMinimum with a message. A
 * stored disabled order id equal to the order number turns an otherwise valid order back to
 * Unavailable. Koin comes from the Application's start and is stopped after the test.
 */
package com.obvador.app.client.checkout.klarna

import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3CheckResult
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3Eligibility
import com.obvador.app.client.payment.DeeplinkSource
import com.obvador.app.client.preferences.KlarnaDisabledOrderStore
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.client.weblink.KlarnaRepository
import com.obvador.app.platform.resources.ResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Klarna slice-in-3 on the payment method screen, over the settings and the disabled order the app stores: offered
 * only when switched on, not for the order Klarna declined, and from its minimum total (below it, the minimum is said).
 */
@RunWith(RobolectricTestRunner::class)
class KlarnaSliceIn3EligibilityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Only the order number and total are set, the two values this test varies.
     */
    private fun order(number: Int, total: Float) = CheckoutOrder.Builder().setOrderNumber(number).setTotal(total).build()

    @Test
    fun `slice-in-3 needs its setting, a total from its minimum and an order Klarna did not decline`() {
        val settings = get(FeatureSettings::class.java)
        val disabledOrders = get(KlarnaDisabledOrderStore::class.java)
        val eligibility = KlarnaSliceIn3Eligibility(KlarnaRepository(get(DeeplinkSource::class.java), disabledOrders,
            settings, get(com.obvador.app.platform.error.NetworkErrorHandler::class.java)), get(ResourceProvider::class.java))

        assertTrue(eligibility.checkEligibility(order(7, 40f)) is KlarnaSliceIn3CheckResult.Unavailable)

        // The same settings object sits inside KlarnaRepository, so these writes take effect on
        // the next check without rebuilding the eligibility.
        settings.isKlarnaSliceIn3Enabled = true
        settings.klarnaSliceIn3Threshold = 30f
        // 20 is below the 30f threshold, and the Float's text "30.0" is what appears in the
        // message.
        assertEquals("Available for orders over 30.0",
            (eligibility.checkEligibility(order(7, 20f)) as KlarnaSliceIn3CheckResult.BelowMinimum).message)
        assertTrue(eligibility.checkEligibility(order(7, 40f)) is KlarnaSliceIn3CheckResult.Valid)

        // The stored id 7 matches the order number, so the order that just passed is refused.
        disabledOrders.klarnaDisabledOrderIdForSliceIn3 = 7
        assertTrue(eligibility.checkEligibility(order(7, 40f)) is KlarnaSliceIn3CheckResult.Unavailable)
    }
}
