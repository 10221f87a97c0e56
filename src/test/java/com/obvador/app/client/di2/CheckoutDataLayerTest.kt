/*
 * Wires coreNetworkModule and clientModule into Koin over a plain Application, adds an address
 * converter and a bag item product mapper, then loads gsonModule so its Gson replaces the core
 * one. The fixed details JSON is parsed with that Gson and passed through the mapper named
 * networkCheckoutDetailsToCheckoutDetailsMapperName to get a CheckoutOrder. The second test builds
 * an order from the mapped parts and runs it through the reverse mapper, comparing what would be
 * posted with what was read. Mappers are looked up by name and cast without a check, so a wrong
 * name fails at lookup and a wrong type pair fails where the result is used.
 */
package com.obvador.app.client.di2

import com.google.gson.Gson
import com.obvador.app.client.address.mapping.NetworkAddressMapper
import com.obvador.app.client.cache.entry.CachedResponse
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.data.network.model.NetworkCheckoutDetails
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.di3.bagItemNetworkMapperName
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.repository.network.mapper.AddressConverter
import commerce.kit.platform.core.di.coreNetworkModule
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The native checkout's mappers as clientModule wires them: the details the server answers for
 * Checkout/Details, read with the app's Gson, become a CheckoutOrder, and an order goes back as
 * the body of checkout/postorder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutDataLayerTest {

    // What the server answers for GET Checkout/Details/{appId}/{poqUserId}/{orderId}.
    private val detailsJson = """
        {
          "poqOrderId": 42,
          "email": "ann@example.com",
          "shippingAddress": {"id": 3, "firstName": "Ann", "address1": "1 Park Row", "city": "Leeds",
                              "country": "United Kingdom", "countryId": "GB", "postCode": "LS1 5HN"},
          "billingAddress": {"id": 0, "city": "Nowhere"},
          "deliveryOption": {"title": "Standard", "price": 4.0, "optionCode": "STD"},
          "vouchers": [
            {"id": "v1", "isOnline": true, "isInStore": false, "discountValue": "-5", "name": "Five off",
             "description": "Five off dresses", "isExpiringSoon": false, "endDate": "2027-01-31", "voucherCode": "FIVE",
             "isExclusionsApplicable": false, "exclusions": "", "isFeatured": true, "sortIndex": 1, "value": 5.0},
            {"id": "v2", "isOnline": true, "isInStore": true, "discountValue": "-10", "name": "Ten off",
             "description": "Ten off", "isExpiringSoon": true, "endDate": "2027-02-28", "voucherCode": "TEN",
             "isExclusionsApplicable": true, "exclusions": "Sale", "isFeatured": false, "sortIndex": 2, "value": 10.0}
          ],
          "bagItems": [
            {"id": 7, "quantity": 2, "productSizeID": 12, "isAvailable": true, "cartId": "cart-1",
             "customData": {"discountedSubtotal": 18.5},
             "product": {"id": 100, "externalId": "P100", "title": "Dress",
                         "productSizes": [{"id": 11, "sku": "P100-S"}, {"id": 12, "sku": "P100-M"}]}}
          ],
          "subtotalPrice": 20.0,
          "totalTax": 2.0
        }
    """.trimIndent()

    @Before
    fun setUp() {
        // Stops any context the Application's start left behind, so that startKoin begins with an
        // empty graph.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreNetworkModule, clientModule, module {
                // The address converter wraps a custom mapper that returns a fixed value no
                // assertion reads; only the fields NetworkAddressMapper maps itself are checked.
                factory<AddressConverter> {
                    NetworkAddressMapper(object : CustomNetworkMapper<Serializable, NetworkAddress> {
                        override fun map(origin: NetworkAddress): Serializable = ""
                    })
                }
                // The bag item product mapper keeps only the id, external id and title, turning a
                // missing external id or title into an empty string; that is enough for the item's
                // product.externalId check.
                factory<Mapper<*, *>>(named(bagItemNetworkMapperName)) {
                    object : Mapper<Product, NetworkProduct> {
                        override fun map(origin: NetworkProduct) =
                            Product(id = origin.id, externalId = origin.externalID.orEmpty(), title = origin.title.orEmpty())
                    }
                }
            })
        }
        // Loaded after startKoin so that gsonModule's Gson, carrying the client's adapters,
        // overrides coreNetworkModule's.
        loadKoinModules(gsonModule)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Generic types are erased, so this cast cannot check R and O; a mismatch shows up as a
     * ClassCastException where the mapped value is used.
     */
    private fun <R, O> mapper(name: String): Mapper<R, O> {
        @Suppress("UNCHECKED_CAST")
        return KoinJavaComponent.get(Mapper::class.java, named(name)) as Mapper<R, O>
    }

    private fun readDetails(): NetworkCheckoutDetails =
        KoinJavaComponent.get(Gson::class.java).fromJson(detailsJson, NetworkCheckoutDetails::class.java)

    private fun toOrder(details: NetworkCheckoutDetails): CheckoutOrder =
        mapper<CheckoutOrder, NetworkCheckoutDetails>("networkCheckoutDetailsToCheckoutDetailsMapperName").map(details)

    @Test
    fun `checkout details become an order whose total adds delivery, first voucher, subtotal and tax`() {
        val order = toOrder(readDetails())

        assertEquals(42, order.orderNumber)
        assertEquals("ann@example.com", order.email)
        // 4 delivery + 5 (first voucher only) + 20 subtotal + 2 tax, taxed because an option is chosen
        assertEquals(31f, order.total, 0f)
        assertEquals(20f, order.subtotal, 0f)
        assertEquals(2f, order.totalTax, 0f)
        assertEquals(true, order.isPrepaid)
        assertEquals(listOf("FIVE", "TEN"), order.vouchers.map { it.voucherCode })
        assertEquals("STD", order.deliveryOption!!.code)
        assertEquals(4f, order.deliveryOption!!.price, 0f)

        // The shipping address is the delivery address; a billing address with id 0 counts as absent.
        assertEquals(3, order.deliveryAddress!!.id)
        assertEquals("Leeds", order.deliveryAddress!!.city)
        assertEquals("GB", order.deliveryAddress!!.country.code)
        assertNull(order.billingAddress)

        // The bag item's sku is the one of the product size the item was added in.
        val item = order.bag.items.single() as CachedResponse
        assertEquals("P100-M", item.sku)
        assertEquals("P100", item.product.externalId)
        // The customData entry comes through as a name and value pair, with 18.5 read as a Float.
        assertEquals(Pair("discountedSubtotal", 18.5f), item.payload)
    }

    @Test
    fun `an order goes back to the server with its vouchers, delivery option and card`() {
        val network = readDetails()
        // Only the number, delivery option, vouchers and payment method are set; toOrder runs
        // twice, both times on the same parsed details.
        val order = CheckoutOrder.Builder()
            .setOrderNumber(42)
            .setDeliveryOption(toOrder(network).deliveryOption!!)
            .setVouchers(toOrder(network).vouchers)
            .setPaymentMethod(StripeCard(customerId = "cus_1", token = "card_1", lastDigits = "4242"))
            .build()

        // The reverse mapper, looked up under its own name, turns the order into the network body.
        val body = mapper<NetworkCheckoutDetails, CheckoutOrder>("checkoutDetailsToNetworkCheckoutDetailsMapperNamed").map(order)

        assertEquals(42, body.poqOrderId)
        // Each voucher is sent back as it came.
        assertEquals(network.vouchers, body.vouchers)
        // Compared by equals with the parsed option, so mapping out and back must give the same
        // title, price and option code.
        assertEquals(network.deliveryOption, body.deliveryOption)
        // A card with no payment intent goes as plain "stripe".
        assertEquals("stripe", body.paymentOption!!.paymentType)
    }
}
