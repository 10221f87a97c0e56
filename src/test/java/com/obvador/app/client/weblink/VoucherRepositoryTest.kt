/*
 * Applies and removes vouchers through the RemoteActions that Koin provides, against the server,
 * and checks the bag's total after each step, read from the data of
 * AddressRepository.fetchDefaultAddress. Each request comes from VoucherRequestFactoryImpl for id
 * 1. The steps run in order: a wrong code, SAVE10, a student card and a cancel, and each expected
 * total is worked out from the total read before any voucher was applied.
 */
package com.obvador.app.client.weblink

import android.os.Looper
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.service.RemoteActions
import com.obvador.app.client.view.modularbag.voucher.VoucherRequestFactoryImpl
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import com.obvador.platform.component.checkout.data.datasource.network.model.AddToCartRequest
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The bag's vouchers as the app's Koin wires them (RemoteActions over VoucherService and
 * VoucherApi) against the stand-in server, read back through the bag's checkout details.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherRepositoryTest {

    private lateinit var server: StubServer
    /**
     * Built directly rather than taken from Koin.
     */
    private val requests = VoucherRequestFactoryImpl()

    @Before
    fun setUp() {
        // Other test runs on this machine may hold the port for a moment.
        server = (1..120).firstNotNullOf { runCatching { StubServer.startDefault() }.getOrElse { Thread.sleep(500); null } }
    }

    @After
    fun tearDown() {
        // setUp can throw before server is assigned, so it is stopped only if it was set.
        if (::server.isInitialized) server.stop()
        stopKoin()
    }

    /**
     * Subscribes, then idles the main looper every 20 ms until a value arrives or 5 seconds pass.
     * The loop ends at the first value; if none arrives, result!! throws.
     */
    private fun <T> await(observable: Observable<T>): T {
        var result: T? = null
        observable.subscribe { result = it }
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    private fun bagTotal() = await(KoinJavaComponent.get(AddressRepository::class.java).fetchDefaultAddress()).data.total

    @Test
    fun `a voucher or a student card changes the bag's total, a wrong code gets the server's message`() {
        // Two units of product 101, size 1011, go into the bag before any total is read.
        KoinJavaComponent.get(CartApi::class.java).addToCart(emptyMap(), AddToCartRequest("101", "1011", 2)).blockingAwait()
        val vouchers = KoinJavaComponent.get(RemoteActions::class.java)
        val total = bagTotal()

        val wrong = await(vouchers.updateRequest(requests.createApplyRequest(1, "NOPE")))
        assertEquals(false, wrong.isSuccessful)
        assertEquals("The voucher code NOPE is not valid", wrong.message)
        // A rejected code leaves the total unchanged.
        assertEquals(total, bagTotal())

        assertEquals(true, await(vouchers.updateRequest(requests.createApplyRequest(1, "SAVE10"))).isSuccessful)
        // SAVE10 takes 10 off: a total of 90 becomes 80.
        assertEquals(total - 10f, bagTotal())

        assertEquals(true, await(vouchers.submitRequest(requests.createRemoveRequest(1, "STU1234567"))).isSuccessful)
        // Expected as 90% of the total before any voucher, with a 0.001 margin for float rounding:
        // a total of 50 gives 45.
        assertEquals(total * 0.9f, bagTotal(), 0.001f)

        assertEquals(true, await(vouchers.cancelRequest(1)).isSuccessful)
        // Cancelling brings back the total read before any voucher.
        assertEquals(total, bagTotal())
    }
}
