package com.obvador.app

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.StubServer

/** The stand-in server's address, the one the app's settings point at. */
const val STUB_SERVER_URL = "http://127.0.0.1:8089/"

private val http = OkHttpClient()

/** The stand-in server on the app's port, once a server that another test started has let it go ([attempts] tries, 200 ms apart). */
fun startStubServer(attempts: Int = 50): StubServer {
    repeat(attempts) {
        try {
            return StubServer.startDefault()
        } catch (e: java.net.BindException) {
            Thread.sleep(200)
        }
    }
    return StubServer.startDefault()
}

/** Calls [path] on the stand-in server, a POST of [body] when one is given, and returns the answer's body. */
fun callStubServer(path: String, body: RequestBody? = null): String =
    http.newCall(Request.Builder().url(STUB_SERVER_URL + path).apply { if (body != null) post(body) }.build())
        .execute().use { it.body!!.string() }

/** POSTs [json] to [path] on the stand-in server and returns the answer's body. */
fun postJson(path: String, json: String): String = callStubServer(path, json.toRequestBody("application/json".toMediaType()))

/** [quantity] dresses (product 101, size 1011) in the bag on the server. */
fun fillBag(quantity: Int = 1) {
    postJson("cart/items", """{"productId":"101","sizeId":"1011","quantity":$quantity}""")
}

/** The bag of [userId] delivered home. */
fun chooseHomeAddress(userId: String) {
    postJson("checkout/ShippingAddress/1/$userId/0", """{"id":1,"addressName":"Home","firstName":"Ada","lastName":"Lovelace","address1":"1 Test Street","city":"London","countryId":"GB","postCode":"E1 1AA"}""")
}

/** Ada's "Home" address saved in the address book of [userId] (a guest's book starts empty). */
fun saveHomeAddress(userId: String) {
    postJson("AddressBook/1/$userId", """{"externalAddressId":"A1","isDefaultBilling":true,"isDefaultShipping":true,"addressName":"Home","firstName":"Ada","lastName":"Lovelace","phone":"07700900000","address1":"1 Test Street","city":"London","country":"United Kingdom","countryId":"GB","postCode":"E1 1AA"}""")
}

/** Posts the first delivery option for the bag of [userId], as the delivery option sheet does on a pick. */
fun chooseFirstDelivery(userId: String) {
    val first = callStubServer("checkout/deliveryOptions/1/$userId").substringAfter('{').substringBefore('}')
    postJson("Checkout/PostDeliveryOption/1/$userId", "{$first,\"orderId\":1}")
}
