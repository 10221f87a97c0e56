/*
 * Stand-in for the shop's platform server, for tests and the local start only. It is not the real
 * service: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers the
 * endpoints the app's API interfaces call, from in-memory state seeded from stubs/server/data.json
 * (countries, app settings, categories, products with sizes and prices, content pages, stories,
 * banners, links, recommendation titles, product reviews). Searches select from the catalogue (and page it for the product list) and the
 * bag sums its items. Errors on known endpoints come back as HTTP 200 with a JSON "statusCode"
 * field, the way the app's StatusCodeInterceptor expects; an unknown path is a plain 404. Paths
 * under /us/ (the US endpoint) are served the same way.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.Reader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder

class StubServer(data: Reader, port: Int = DEFAULT_PORT) {

    private val gson = Gson()
    private val state: JsonObject = JsonParser.parseReader(data).asJsonObject
    private val products: List<JsonObject> = state.getAsJsonArray("products").map { it.asJsonObject }
    private val bag = (state.getAsJsonArray("bag") ?: JsonArray()).mapTo(mutableListOf()) { it.asJsonObject }
    private val wishLists = mutableMapOf<String, JsonArray>()
    /** Each user id's address book: empty for a guest, the seeded checkout addresses once it signs in as the seeded account. */
    private val addressBooks = mutableMapOf<String, JsonArray>()
    /** The wish list's items (platform and client product ids) that the wishlist screen reads. */
    private val wishlistItems = mutableListOf<JsonObject>()
    private val accounts: MutableMap<String, JsonObject> =
        (state.getAsJsonArray("accounts") ?: JsonArray()).associateTo(mutableMapOf()) {
            it.asJsonObject.get("username").asString.lowercase() to it.asJsonObject
        }
    private val checkout = JsonObject()
    private val orders = mutableListOf<JsonObject>()
    /** Klarna sources by id: the last request (order lines, date of birth) sent for each. */
    private val klarnaSources = mutableMapOf<String, JsonObject>()
    /** The voucher or student discount applied to the bag, if any. */
    private var voucher: JsonObject? = null
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** The port the server listens on (useful when started on port 0). */
    val port: Int get() = server.address.port

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Each request received: its path and headers, in order; tests may read it while requests come in. */
    val requests: MutableList<Pair<String, Map<String, List<String>>>> =
        java.util.concurrent.CopyOnWriteArrayList()

    private fun handle(exchange: HttpExchange) {
        try {
            requests += exchange.requestURI.rawPath to exchange.requestHeaders.toMap()
            val path = exchange.requestURI.rawPath.removePrefix("/us").trim('/').split('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val us = exchange.requestURI.rawPath.startsWith("/us/")
            val base = "http://" + exchange.requestHeaders.getFirst("Host") + if (us) "/us/" else "/"
            val answer: JsonElement? = try {
                route(exchange.requestMethod, path, query, body, Request(base, if (us) "us" else "uk", exchange.requestHeaders.getFirst("Authorization")))
            } catch (e: RuntimeException) {
                error(400, e.message ?: "Bad request")
            }
            val status = if (answer == null) 404 else (answer as? JsonObject)?.get("httpStatus")?.asInt ?: 200
            val html = (answer as? JsonPrimitive)?.asString?.takeIf { it.startsWith("<html>") }
            val bytes = (html ?: gson.toJson(answer ?: error(404, "Not found"))).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", if (html != null) "text/html; charset=utf-8" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** Where a request came in: the base URL it used (with /us/ for the US) and its country id. */
    private class Request(val base: String, val countryId: String, val authorization: String? = null)

    private fun route(method: String, path: List<String>, query: Map<String, String>, body: String, request: Request): JsonElement? =
        when {
            method == "GET" && path == listOf("shop") -> state.get("categories")
            method == "GET" && path == listOf("countries") -> state.get("countries")
            method == "GET" && path == listOf("settings") -> state.get("appSettings")
            method == "GET" && path == listOf("stories") -> state.get("stories")
            method == "GET" && path == listOf("banners") -> state.get("banners")
            method == "GET" && path == listOf("onboarding") -> state.get("onboardingPages")
            method == "GET" && path == listOf("resolve") -> JsonObject().apply {
                addProperty("deepLink", state.getAsJsonObject("links").get(query["link"] ?: "")?.asString ?: "")
            }
            method == "POST" && path == listOf("links") -> JsonObject().apply {
                val link = JsonParser.parseString(body).asJsonObject.get("link")?.asString ?: ""
                val address = link.substringBefore('?').substringAfter("://")
                addProperty("deepLink", state.getAsJsonObject("links").entrySet().firstOrNull { it.key.substringAfter("://") == address }?.value?.asString ?: "")
            }
            method == "GET" && path.size == 2 && path[0] == "pages" -> page(path[1])
            method == "GET" && path == listOf("pages") -> JsonArray().apply {
                state.getAsJsonArray("contentPages").filter { it.asJsonObject.get("parentId")?.asString == query["parentId"] }.forEach { add(it) }
            }
            method == "GET" && path.size == 4 && path[0] == "assets" -> state.getAsJsonObject("webAssets").get(path[3])
            method == "GET" && path.size == 3 && path[0] == "ContentBlocks" -> state.getAsJsonObject("contentBlocks").get(path[2])
            method == "GET" && path == listOf("search") -> search(query, request)
            method == "GET" && path == listOf("search", "predictions") -> JsonArray().apply {
                products.filter { matches(it.get("title").asString, query["query"]) }.forEach {
                    add(prediction(it.get("id").asString, it.get("title").asString))
                }
            }
            method == "GET" && path == listOf("search", "predictions", "categories") -> JsonArray().apply {
                allCategories(state.getAsJsonObject("categories")).filter { matches(it.get("title").asString, query["query"]) }
                    .forEach { add(prediction(it.get("id").asString, it.get("title").asString)) }
            }
            method == "GET" && path == listOf("products") -> JsonArray().apply {
                (query["ids"] ?: "").split(',').mapNotNull { product(it) }.forEach { add(it) }
            }
            method == "GET" && path.size == 4 && path[0] == "products" && path[1] == "detail" ->
                product(path[3]) ?: error(404, "Product ${path[3]} not found")
            method == "GET" && path.size == 3 && path[0] == "categories" -> childCategories(path[2])
            method == "GET" && path.size == 4 && path[0] == "products" && path[1] == "category" -> JsonArray().apply {
                val page = query["page"]?.toIntOrNull() ?: 1
                products.filter { it.get("categoryId").asString in categoryAndBelow(path[3]) }.drop((page - 1) * 20).take(20).forEach { add(it) }
            }
            method == "GET" && path.size == 3 && path[0] == "products" && path[1] == "by_external_ids" ->
                JsonArray().apply { (query["ids"] ?: "").split(',').mapNotNull { product(it) }.forEach { add(it) } }
            method == "GET" && path.size == 3 && path[0] == "wishlist" -> wishList(path[2])
            method == "POST" && path.size == 4 && path[0] == "wishlist" ->
                product(path[3])?.also { addToWishlistItems(it) }?.let { JsonPrimitive(it.get("id").asInt) }?.let { id -> wishList(path[2]).apply { if (!contains(id)) add(id) } }
                    ?: error(404, "Product ${path[3]} not found")
            method == "GET" && path == listOf("wishlist") -> wishlistResponse()
            method == "POST" && path == listOf("wishlist", "items") -> JsonParser.parseString(body).asJsonObject.let { item ->
                val id = item.get("platformProductId").asString
                product(id)?.let { addToWishlistItems(it); wishlistResponse() } ?: httpError(404, "Product $id not found")
            }
            method == "DELETE" && path.size == 3 && path[0] == "wishlist" && path[1] == "items" ->
                wishlistItems.removeAll { it.get("platformProductId").asString == path[2] }.let { wishlistResponse() }
            method == "DELETE" && path == listOf("wishlist") -> wishlistItems.clear().let { wishlistResponse() }
            method == "GET" && path.size == 3 && path[0] == "Tinder" && path[1] == "Products" -> swipeProducts(products, query)
            method == "GET" && path.size == 4 && path[0] == "Tinder" && path[1] == "ProductsInCategory" ->
                swipeProducts(products.filter { it.get("categoryId").asString in categoryAndBelow(path[3]) }, query)
            method == "POST" && path.size == 5 && path[0] == "products" && path[1] == "recent" -> recentProducts(path[3], JsonParser.parseString(body).asJsonObject)
            method == "DELETE" && path.size == 4 && path[0] == "products" && path[1] == "recent" -> JsonObject()
            method == "GET" && path.size == 3 && path[0] == "reviews" -> productReviews(path[1], path[2])
            method == "GET" && path == listOf("cart") -> cart()
            method == "GET" && path == listOf("recommendations") -> recommendations(query)
            method == "POST" && path == listOf("cart", "items") -> addToCart(JsonParser.parseString(body).asJsonObject)
            method == "POST" && path == listOf("cart") -> updateCart(JsonParser.parseString(body).asJsonObject)
            method == "GET" && path.size == 4 && path[0] == "Checkout" && path[1] == "Addresses" -> addressBook(path[3])
            method == "POST" && path.size == 3 && path[0] == "AddressBook" -> addressBook(path[2]).let { book ->
                // An address carrying the id of a saved one replaces it (the edit screen); any other is added.
                val address = JsonParser.parseString(body).asJsonObject
                val saved = book.indexOfFirst { it.asJsonObject.get("id").asInt == address.get("id")?.asInt }
                val id = if (saved >= 0) address.get("id").asInt else (book.maxOfOrNull { it.asJsonObject.get("id").asInt } ?: 0) + 1
                address.addProperty("id", id)
                if (saved >= 0) book.set(saved, address) else book.add(address)
                JsonPrimitive(id)
            }
            method == "DELETE" && path.size == 4 && path[0] == "AddressBook" -> addressBook(path[2]).let { book ->
                book.firstOrNull { it.asJsonObject.get("id").asString == path[3] }?.let { book.remove(it); JsonObject() }
                    ?: httpError(404, "Address ${path[3]} not found")
            }
            method == "POST" && path.size == 5 && path[0] == "checkout" && path[1] in listOf("ShippingAddress", "BillingAddress") ->
                JsonParser.parseString(body).also { checkout.add(path[1], it) }
            method == "GET" && path.size == 4 && path[0] == "checkout" && path[1] == "deliveryOptions" -> state.get("deliveryOptions")
            method == "POST" && path.size == 4 && path[0] == "Checkout" && path[1] == "PostDeliveryOption" ->
                JsonParser.parseString(body).also { checkout.add("deliveryOption", it) }
            method == "POST" && path.size == 3 && path[0] == "klarna" && path[1] == "source" ->
                klarnaSource("src_${klarnaSources.size + 1}", body)
            method == "POST" && path.size == 4 && path[0] == "klarna" && path[1] == "source" ->
                if (path[3] in klarnaSources) klarnaSource(path[3], body) else httpError(404, "Klarna source ${path[3]} not found")
            method == "POST" && path.size == 4 && path[0] == "checkout" && path[1] == "postorder" ->
                placeOrder(path[3], JsonParser.parseString(body).asJsonObject, request)
            method == "POST" && path == listOf("checkout", "web") -> webCheckout(request)
            method == "GET" && path == listOf("checkout", "page") -> webCheckoutPage(request)
            method == "POST" && path == listOf("checkout", "web", "order") -> webCheckoutOrder(parseQuery(body), request)
            method == "POST" && path == listOf("checkout", "start") -> bridgeCheckout(request)
            method == "POST" && path == listOf("checkout", "complete") -> completeCheckout(JsonParser.parseString(body).asJsonObject)
            method == "GET" && path.size == 2 && path[0] == "security-check" ->
                JsonPrimitive("<html><body><a href=\"${request.base}security-check/done/${path[1]}\">Confirm payment</a></body></html>")
            method == "POST" && path.size == 4 && path[0] == "checkout" && path[1] == "retryorder" -> retryOrder(JsonParser.parseString(body).asJsonObject)
            method == "POST" && path.size == 4 && path[0] == "stripe" && path[3] == "customers" -> JsonObject().apply {
                addProperty("id", "cus_${orders.size + 1}"); addProperty("object", "customer")
                addProperty("default_source", JsonParser.parseString(body).asJsonObject.get("token").asString)
            }
            method == "POST" && path.size == 3 && path[0] == "paymentgraphql" && path[1] == "token" -> paypalToken(request, JsonParser.parseString(body).asJsonObject)
            method == "GET" && path == listOf("braintree", "configuration") -> JsonObject().apply {
                addProperty("clientApiUrl", "${request.base}braintree"); addProperty("environment", "offline"); addProperty("merchantId", "stub-merchant"); addProperty("paypalEnabled", true)
                add("paypal", JsonObject().apply { addProperty("displayName", "Shop"); addProperty("environment", "offline"); addProperty("clientId", "stub-client")
                    addProperty("privacyUrl", "${request.base}privacy"); addProperty("userAgreementUrl", "${request.base}terms") })
            }
            method == "POST" && path == listOf("braintree", "v1", "paypal_hermes", "create_payment_resource") -> JsonObject().apply {
                val token = "EC-${paypalPayments.size + 1}"
                paypalPayments[token] = JsonParser.parseString(body).asJsonObject
                add("paymentResource", JsonObject().apply { addProperty("redirectUrl", "${request.base}paypal/approve?token=$token") })
            }
            method == "POST" && path == listOf("braintree", "v1", "payment_methods", "paypal_accounts") -> paypalAccount(JsonParser.parseString(body).asJsonObject)
            method == "POST" && path.size == 3 && path[0] == "stripe" && path[1] == "paymentintent" ->
                JsonObject().apply { addProperty("paymentIntentId", "pi_${orders.size + 1}") }
            method == "GET" && path.size == 3 && path[0] == "orders" -> JsonArray().apply { orders.filter { it.get("userId").asString == path[2] }.forEach { add(it) } }
            method == "GET" && path.size == 3 && path[0] == "order" -> orders.firstOrNull { it.get("id").asString == path[2] } ?: error(404, "Order ${path[2]} not found")
            method == "POST" && path.size == 4 && path[0] == "account" && path[1] == "register" -> register(JsonParser.parseString(body).asJsonObject)
            method == "POST" && path.size == 4 && path[0] == "account" && path[1] == "login" -> login(path[3], JsonParser.parseString(body).asJsonObject)
            method == "POST" && path.size == 3 && path[0] == "account" && path[1] == "refreshtoken" ->
                JsonParser.parseString(body).asJsonObject.get("refreshToken")?.takeIf { !it.isJsonNull }?.asString
                    .let { refresh -> accounts.values.firstOrNull { "refresh-" + it.get("accessToken")?.asString == refresh } }
                    ?.let { signIn(it) } ?: error(401, "Please sign in again")
            method == "GET" && path.size == 4 && path[0] == "account" && path[1] == "details" ->
                signedIn(request.authorization)?.let { profile(it) } ?: error(401, "Please log in")
            method == "POST" && path.size == 4 && path[0] == "account" && path[1] == "update" -> signedIn(request.authorization)
                ?.let { updateProfile(it, JsonParser.parseString(body).asJsonObject) } ?: error(401, "Please log in")
            method == "GET" && path.size == 5 && path[0] == "Checkout" && path[1] == "Details" -> withVoucher(checkoutDetails().apply {
                signedIn(request.authorization)?.let { addProperty("email", it.getAsJsonObject("profile").get("email").asString) }
            })
            method == "POST" && path.size == 4 && path[0] == "Checkout" && path[1] == "ApplyVoucher" ->
                applyVoucher(JsonParser.parseString(body).asJsonObject.get("code")?.asString.orEmpty())
            method == "POST" && path.size == 4 && path[0] == "Checkout" && path[1] == "ApplyStudentDiscount" ->
                applyStudentDiscount(JsonParser.parseString(body).asJsonObject.get("cardNumber")?.asString.orEmpty())
            method == "GET" && path.size == 5 && path[0] == "Checkout" && path[1] == "RemoveVoucher" ->
                voucher?.let { voucher = null; JsonObject() } ?: httpError(400, "No voucher to remove")
            else -> null
        }

    /** The checkout of the bag: its items, the chosen addresses and delivery option, and the sums. */
    private fun checkoutDetails(): JsonObject = JsonObject().apply {
        val subtotal = bag.sumOf { it.get("price").asDouble * it.get("quantity").asInt }
        val delivery = checkout.getAsJsonObject("deliveryOption")
        addProperty("poqOrderId", orders.size + 1)
        add("shippingAddress", checkout.get("ShippingAddress"))
        add("billingAddress", checkout.get("BillingAddress"))
        add("deliveryOption", delivery)
        add("vouchers", JsonArray())
        add("bagItems", JsonArray().apply {
            bag.forEachIndexed { i, line -> add(JsonObject().apply {
                addProperty("id", i + 1); addProperty("quantity", line.get("quantity").asInt); addProperty("productSizeID", line.get("sizeId").asInt)
                addProperty("price", line.get("price").asDouble)
                addProperty("isAvailable", line.get("quantity").asInt <= stock(line)); add("product", product(line.get("productId").asString))
            }) }
        })
        addProperty("subtotalPrice", subtotal)
        addProperty("totalPrice", subtotal + (delivery?.get("price")?.asDouble ?: 0.0))
        addProperty("totalTax", 0.0) // prices include VAT: no tax on top
    }

    /**
     * Makes an order from the bag when the billing stand-in approves its payment, and empties the
     * bag. A card order over "securityCheckAbove" first needs the 3-D Secure page: status 402.
     */
    /** Stores [body] under [id] and answers the source with a session token for the authorization widget. */
    private fun klarnaSource(id: String, body: String): JsonObject {
        klarnaSources[id] = JsonParser.parseString(body).asJsonObject
        return JsonObject().apply {
            addProperty("sourceId", id)
            add("klarna", JsonObject().apply { addProperty("client_token", "klarna-session-$id") })
        }
    }

    private fun placeOrder(userId: String, details: JsonObject, request: Request): JsonObject {
        if (bag.isEmpty()) return error(400, "The bag is empty")
        if (checkout.get("ShippingAddress") == null) return error(400, "Choose a delivery address")
        val total = checkoutDetails().get("totalPrice").asDouble
        val payment = details.getAsJsonObject("paymentOption")
        val id = orders.size + 1
        if (payment?.get("stripeCustomerId") != null && total > state.get("securityCheckAbove").asDouble &&
            checkout.get("securityChecked")?.asInt != id) {
            checkout.add("pending", details.deepCopy().apply { addProperty("userId", userId) })
            return JsonObject().apply {
                addProperty("statusCode", 402); addProperty("magentoMessage", "R$id")
                add("stripePaymentIntent", JsonParser.parseString("{\"next_action\":{\"redirect_to_url\":{" +
                    "\"url\":\"${request.base}security-check/$id\",\"return_url\":\"${request.base}security-check/done/$id\"}}}"))
            }
        }
        if (!Billing.charge(total, payment?.toString())) return error(422, "PAYMENT_DECLINED")
        val order = JsonObject().apply {
            addProperty("id", id); addProperty("orderNumber", id); addProperty("externalOrderId", "R$id")
            addProperty("userId", userId); addProperty("total", total); addProperty("totalPriceString", "£%.2f".format(total))
            addProperty("state", "Placed"); addProperty("date", java.time.LocalDate.now().toString())
            add("shippingAddress", checkout.get("ShippingAddress"))
            add("items", JsonArray().apply { bag.forEach { add(it) } })
        }
        orders += order
        bag.clear()
        return JsonObject().apply { addProperty("statusCode", 200); addProperty("magentoMessage", "R$id") }
    }

    /** The web checkout of the bag: the page to open, with the session it carries. */
    private fun webCheckout(request: Request): JsonObject {
        if (bag.isEmpty()) return httpError(400, "Your bag is empty")
        val session = "web-${orders.size + 1}"
        return JsonObject().apply {
            addProperty("title", "Checkout"); addProperty("url", "${request.base}checkout/page")
            addProperty("checkoutUrl", "${request.base}checkout/page"); addProperty("sessionId", session)
            addProperty("total", cart().get("total").asDouble)
            add("cookies", JsonObject().apply { addProperty("checkout_session", session) })
            add("headers", JsonObject().apply { addProperty("X-Checkout-Session", session) })
        }
    }

    /** The web checkout over the app's JavaScript bridge: the same page, asked for with GET and styled by the app. */
    private fun bridgeCheckout(request: Request): JsonObject {
        val web = webCheckout(request)
        if (web.has("httpStatus")) return web
        val session = web.get("sessionId").asString
        return JsonObject().apply {
            addProperty("url", web.get("checkoutUrl").asString); addProperty("checkoutMethod", "GET")
            add("headers", web.get("headers"))
            add("cookies", JsonArray().apply { add(JsonObject().apply { addProperty("name", "checkout_session"); addProperty("value", "checkout_session=$session") }) })
            add("presentation", JsonObject().apply { addProperty("css", "body { margin: 8px; }") })
        }
    }

    /** The app reports the order its bridge checkout placed: the order is marked complete. */
    private fun completeCheckout(request: JsonObject): JsonObject {
        val order = orders.firstOrNull { it.get("externalOrderId").asString == request.get("orderId")?.asString }
            ?: return httpError(404, "Unknown order")
        order.addProperty("state", "Completed")
        return JsonObject()
    }

    /** The checkout page: the bag and a form that posts it, with the test card, to the order endpoint. */
    private fun webCheckoutPage(request: Request): JsonPrimitive = JsonPrimitive(
        "<html><head><title>Checkout</title></head><body><form method=\"post\" action=\"${request.base}checkout/web/order\">" +
            bag.joinToString("") { "<p>${it.get("quantity")} x ${it.get("title") ?: it.get("productId")}</p>" } +
            "<input type=\"hidden\" name=\"total\" value=\"${cart().get("total").asDouble}\">" +
            "<input name=\"card\" value=\"test card (no money is taken)\"><button type=\"submit\">Pay</button></form></body></html>")

    /** The checkout page's form: places the order of the bag (if the total posted is the bag's) and confirms it. */
    private fun webCheckoutOrder(form: Map<String, String>, request: Request): JsonElement {
        val total = cart().get("total").asDouble
        if (bag.isEmpty() || form["total"]?.toDoubleOrNull() != total) return httpError(400, "The bag has changed")
        if (!Billing.charge(total, form["card"])) return httpError(402, "PAYMENT_DECLINED")
        val id = orders.size + 1
        orders += JsonObject().apply {
            addProperty("id", id); addProperty("orderNumber", id); addProperty("externalOrderId", "R$id")
            addProperty("userId", "web"); addProperty("total", total); addProperty("totalPriceString", "£%.2f".format(total))
            addProperty("state", "Placed"); addProperty("date", java.time.LocalDate.now().toString())
            add("items", JsonArray().apply { bag.forEach { add(it) } })
        }
        bag.clear()
        return JsonPrimitive("<html><head><title>Order confirmed</title></head><body><p>Order R$id</p>" +
            "<a href=\"${request.base}checkout/continue-shopping\">Continue shopping</a>" +
            "<script>if (window.android) android.postMessage('checkoutcompleted', '{\"orderId\":\"R$id\"}')</script></body></html>")
    }

    /** After the 3-D Secure page, places the pending order again, now checked. */
    private fun retryOrder(request: JsonObject): JsonObject {
        val pending = checkout.getAsJsonObject("pending") ?: return error(400, "No order awaits a security check")
        checkout.addProperty("securityChecked", request.get("poqOrderId")?.asInt ?: (orders.size + 1))
        val answer = placeOrder(pending.get("userId").asString, pending, Request("", ""))
        return if (answer.get("statusCode").asInt == 200) JsonObject().apply { addProperty("message", "R${orders.size}") } else answer
    }

    /** A voucher from data.json "vouchers" (by code) applies to a bag that has items. */
    private fun applyVoucher(code: String): JsonObject {
        if (bag.isEmpty()) return httpError(400, "Your bag is empty")
        val found = state.getAsJsonArray("vouchers").map { it.asJsonObject }
            .firstOrNull { it.get("voucherCode").asString.equals(code, ignoreCase = true) }
            ?: return httpError(400, "The voucher code $code is not valid")
        voucher = found.deepCopy()
        return JsonObject()
    }

    /** A student card listed in data.json "studentDiscount" takes its "percent" off the bag. */
    private fun applyStudentDiscount(cardNumber: String): JsonObject {
        if (bag.isEmpty()) return httpError(400, "Your bag is empty")
        val discount = state.getAsJsonObject("studentDiscount")
        if (discount.getAsJsonArray("cards").none { it.asString == cardNumber })
            return httpError(400, "The student card $cardNumber is not valid")
        val percent = discount.get("percent").asInt
        voucher = JsonObject().apply {
            addProperty("id", "student"); addProperty("voucherCode", cardNumber)
            addProperty("name", "Student discount $percent%"); addProperty("percent", percent)
        }
        return JsonObject()
    }

    /**
     * The checkout [details] with the applied voucher listed (its value negative: the app adds it
     * to the subtotal) and taken off the total. An empty bag has no order yet, nor a voucher.
     */
    private fun withVoucher(details: JsonObject): JsonObject {
        if (bag.isEmpty()) details.remove("poqOrderId")
        val applied = voucher?.takeIf { bag.isNotEmpty() } ?: return details
        val subtotal = details.get("subtotalPrice").asDouble
        val value = applied.get("percent")?.let { subtotal * it.asInt / 100 } ?: minOf(applied.get("value").asDouble, subtotal)
        details.add("vouchers", JsonArray().apply { add(applied.deepCopy().apply { addProperty("value", -value) }) })
        details.addProperty("totalPrice", details.get("totalPrice").asDouble - value)
        return details
    }

    /**
     * The swipe-to-hype page: up to "count" of [candidates] (catalogue order) after the one with id
     * "lastProductId" (from the first when that id is not among them).
     */
    private fun swipeProducts(candidates: List<JsonObject>, query: Map<String, String>): JsonArray {
        val after = candidates.indexOfFirst { it.get("id").asString == query["lastProductId"] } + 1
        return JsonArray().apply {
            candidates.drop(after).take(query["count"]?.toIntOrNull() ?: 50).forEach { add(it) }
        }
    }

    /**
     * The recommendations SDK stand-in's request: for each "placements" entry (TYPE.name, "|"
     * apart) a title from data.json "recommendations" and products (id = external id, name,
     * brand): for HOME the whole catalogue, for ITEM the other products of "productId"'s category.
     */
    private fun recommendations(query: Map<String, String>) = JsonObject().apply {
        add("placements", JsonArray().apply {
            (query["placements"] ?: "").split('|').filter { it.isNotEmpty() }.forEach { placement ->
                val type = placement.substringBefore('.')
                val viewed = query["productId"]?.let { product(it) }
                val picked = if (type == "ITEM") products.filter {
                    it != viewed && it.get("categoryId") == viewed?.get("categoryId")
                } else products
                add(JsonObject().apply {
                    addProperty("title", state.getAsJsonObject("recommendations").get(type.lowercase())?.asString ?: "")
                    add("products", JsonArray().apply {
                        picked.forEach { product ->
                            add(JsonObject().apply {
                                addProperty("id", product.get("externalId").asString)
                                addProperty("name", product.get("title").asString)
                                addProperty("brand", product.get("brand").asString)
                            })
                        }
                    })
                })
            }
        })
    }

    /**
     * The recently viewed products the device sends ("products": productId, dateLastViewed), plus
     * "productId" when it is not 0, as catalogue products, last viewed first; unknown ids are
     * left out. The device keeps the list: the server holds none.
     */
    private fun recentProducts(productId: String, body: JsonObject): JsonArray {
        val viewed = (body.getAsJsonArray("products") ?: JsonArray()).map { it.asJsonObject }
            .map { it.get("productId").asString to it.get("dateLastViewed").asString }
            .plus(if (productId == "0") emptyList() else listOf(productId to "9999"))
        return JsonArray().apply {
            viewed.sortedByDescending { it.second }.map { it.first }.distinct().mapNotNull { product(it) }.forEach { add(it) }
        }
    }

    /**
     * The reviews of product "productId" written in country "countryCode" (data.json "reviews"),
     * newest first; an unknown product is an error.
     */
    private fun productReviews(countryCode: String, productId: String): JsonElement {
        val id = product(productId)?.get("id")?.asString ?: return error(404, "Product $productId not found")
        return JsonArray().apply {
            (state.getAsJsonArray("reviews") ?: JsonArray()).map { it.asJsonObject }
                .filter { it.get("productId").asString == id && it.get("countryCode").asString == countryCode }
                .sortedByDescending { it.get("date").asString }.forEach { add(it) }
        }
    }

    private fun page(id: String): JsonElement? =
        state.getAsJsonArray("contentPages").firstOrNull { it.asJsonObject.get("id").asString == id }

    private fun product(id: String): JsonObject? =
        products.firstOrNull { it.get("id").asString == id || it.get("externalId").asString == id }

    /**
     * Products whose title or brand holds "query" (or whose barcode is "barcode"), in category "categoryId" or below it, with a
     * current price between "minPrice" and "maxPrice" (and on sale when "onSale" is true), of one of the
     * comma-separated "brands" and in one of the comma-separated "sizes" when given; "sort"
     * is price_asc, price_desc or title. "products" and "total" give what was found. The product
     * list reads the rest: "listings" (the products as product cards), "search", "sorts",
     * "categories" (the subcategories, with the number found in each), "priceFilter" (the price
     * range of the products found before the price filter), "filters" and "fromPrice". With
     * "pageSize", "products" and "listings" hold page "page" (from 1) only, and "nextPage" is the
     * full URL of the page after it (absent on the last page).
     */
    private fun search(query: Map<String, String>, request: Request): JsonObject {
        val text = query["query"]?.lowercase()
        val categories = query["categoryId"]?.let { categoryAndBelow(it) }
        val barcode = query["barcode"]?.let { state.getAsJsonObject("barcodes").get(it)?.asString ?: "" }
        val min = query["minPrice"]?.toDouble() ?: 0.0
        val max = query["maxPrice"]?.toDouble() ?: Double.MAX_VALUE
        val onSale = query["onSale"] == "true"
        val brands = query["brands"]?.split(',')
        val sizes = query["sizes"]?.split(',')
        val matching = products.filter { p ->
            (text == null || p.get("title").asString.lowercase().contains(text) ||
                p.get("brand").asString.lowercase().contains(text)) &&
                (categories == null || p.get("categoryId").asString in categories) &&
                (barcode == null || p.get("id").asString == barcode)
        }
        var found = matching.filter { p ->
            price(p) in min..max && (!onSale || price(p) < p.get("price").asDouble) &&
                (brands == null || p.get("brand").asString in brands) &&
                (sizes == null || p.getAsJsonArray("sizes").any { it.asJsonObject.get("name").asString in sizes })
        }
        found = when (query["sort"]) {
            "price_asc" -> found.sortedBy { price(it) }
            "price_desc" -> found.sortedByDescending { price(it) }
            "title" -> found.sortedBy { it.get("title").asString }
            else -> found
        }
        val pageSize = query["pageSize"]?.toInt()
        val page = query["page"]?.toInt() ?: 1
        val shown = if (pageSize == null) found else found.drop((page - 1) * pageSize).take(pageSize)
        val currency = state.getAsJsonArray("countries").map { it.asJsonObject }
            .first { it.get("id").asString == request.countryId }.get("currencySign").asString
        val subcategories = (query["categoryId"]?.let { findCategory(it) } ?: state.getAsJsonObject("categories"))
            .getAsJsonArray("children").map { it.asJsonObject }
        return JsonObject().apply {
            add("products", JsonArray().apply { shown.forEach { add(it) } })
            addProperty("total", found.size)
            add("listings", JsonArray().apply { shown.forEach { add(listing(it, currency)) } })
            if (pageSize != null && page * pageSize < found.size) {
                val next = query + ("page" to (page + 1).toString())
                addProperty("nextPage", request.base + "search?" + next.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                })
            }
            add("search", JsonObject().apply {
                addProperty("query", query["query"] ?: "")
                addProperty("total", found.size)
            })
            add("sorts", JsonArray().apply {
                listOf("price_asc" to "Price: low to high", "price_desc" to "Price: high to low", "title" to "Name")
                    .forEach { (id, title) ->
                        add(JsonObject().apply {
                            addProperty("id", id)
                            addProperty("title", title)
                            addProperty("selected", query["sort"] == id)
                        })
                    }
            })
            add("categories", JsonArray().apply {
                subcategories.forEach { c ->
                    val below = categoryAndBelow(c.get("id").asString)
                    add(JsonObject().apply {
                        addProperty("id", c.get("id").asString)
                        addProperty("title", c.get("title").asString)
                        addProperty("count", found.count { it.get("categoryId").asString in below })
                        addProperty("selected", false)
                    })
                }
            })
            if (matching.isNotEmpty()) add("priceFilter", JsonObject().apply {
                addProperty("min", matching.minOf { price(it) })
                addProperty("max", matching.maxOf { price(it) })
                query["minPrice"]?.let { addProperty("selectedMin", it.toDouble()) }
                query["maxPrice"]?.let { addProperty("selectedMax", it.toDouble()) }
            })
            add("filters", JsonObject().apply {
                add("categories", JsonArray().apply {
                    subcategories.forEach { c ->
                        add(JsonObject().apply {
                            addProperty("id", c.get("id").asString)
                            addProperty("title", c.get("title").asString)
                        })
                    }
                })
                add("brands", JsonArray().apply {
                    found.map { it.get("brand").asString }.distinct().forEach { add(brand(it)) }
                })
                add("sizes", JsonArray().apply {
                    found.flatMap { p -> p.getAsJsonArray("sizes").map { it.asJsonObject.get("name").asString } }
                        .distinct().forEach { name ->
                            add(JsonObject().apply {
                                addProperty("id", name)
                                addProperty("name", name)
                            })
                        }
                })
                add("colours", JsonArray())
                add("toggles", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", "onSale")
                        addProperty("title", "On sale")
                        addProperty("selected", onSale)
                    })
                })
                found.minByOrNull { price(it) }?.let { add("lowestPrice", prices(it, currency)) }
            })
            found.minByOrNull { price(it) }?.let { add("fromPrice", prices(it, currency)) }
        }
    }

    /** A product as a product card of the product list, with the product itself as its data. */
    private fun listing(product: JsonObject, currency: String): JsonObject = JsonObject().apply {
        addProperty("id", product.get("id").asString)
        addProperty("externalId", product.get("externalId").asString)
        addProperty("title", product.get("title").asString)
        add("brand", brand(product.get("brand").asString))
        add("sizes", product.getAsJsonArray("sizes").deepCopy())
        add("colours", JsonArray())
        add("price", prices(product, currency))
        add("data", JsonObject().apply {
            add("product", JsonObject().apply {
                addProperty("id", product.get("id").asString)
                addProperty("externalId", product.get("externalId").asString)
                addProperty("title", product.get("title").asString)
                add("brand", brand(product.get("brand").asString))
                add("price", prices(product, currency))
                add("images", JsonArray().apply {
                    add(JsonObject().apply { addProperty("url", product.get("imageUrl").asString) })
                })
                add("sizes", product.getAsJsonArray("sizes").deepCopy())
                add("colours", JsonArray())
            })
            add("listings", JsonArray())
            add("custom", JsonObject().apply { addProperty("categoryId", product.get("categoryId").asString) })
        })
    }

    private fun brand(name: String) = JsonObject().apply {
        addProperty("id", name.lowercase())
        addProperty("name", name)
    }

    private fun prices(product: JsonObject, currency: String) = JsonObject().apply {
        addProperty("price", product.get("price").asDouble)
        addProperty("specialPrice", price(product))
        addProperty("currency", currency)
    }

    private fun price(product: JsonObject): Double = product.get("specialPrice").asDouble

    private fun categoryAndBelow(id: String): Set<String> {
        fun collect(node: JsonObject): Set<String> =
            setOf(node.get("id").asString) + node.getAsJsonArray("children").flatMap { collect(it.asJsonObject) }
        return findCategory(id)?.let { collect(it) } ?: emptySet()
    }

    private fun findCategory(id: String): JsonObject? {
        fun find(node: JsonObject): JsonObject? =
            if (node.get("id").asString == id) node
            else node.getAsJsonArray("children").firstNotNullOfOrNull { find(it.asJsonObject) }
        return find(state.getAsJsonObject("categories"))
    }

    /**
     * The children of category "id" (the whole shop for "0"), each with its parent id and the
     * number of products in it or below it.
     */
    private fun childCategories(id: String): JsonArray? {
        fun find(node: JsonObject): JsonObject? =
            if (node.get("id").asString == id) node
            else node.getAsJsonArray("children").firstNotNullOfOrNull { find(it.asJsonObject) }
        val parent = find(state.getAsJsonObject("categories")) ?: return null
        return JsonArray().apply {
            parent.getAsJsonArray("children").forEach { child ->
                val category = child.asJsonObject.deepCopy()
                val below = categoryAndBelow(category.get("id").asString)
                category.addProperty("parentId", id.toInt())
                category.addProperty("productCount", products.count { it.get("categoryId").asString in below })
                add(category)
            }
        }
    }

    /** Adds [product] to the wish list's items once (a like from swipe-to-hype lands here too). */
    private fun addToWishlistItems(product: JsonObject) {
        val id = product.get("id").asString
        if (wishlistItems.none { it.get("platformProductId").asString == id }) {
            wishlistItems.add(JsonObject().apply {
                addProperty("platformProductId", id)
                addProperty("clientProductId", product.get("externalId")?.asString ?: id)
            })
        }
    }

    private fun wishlistResponse() = JsonObject().apply { add("items", JsonArray().apply { wishlistItems.forEach { add(it) } }) }

    /** The ids of the products on the wish list of user "userId". */
    private fun wishList(userId: String): JsonArray = wishLists.getOrPut(userId) { JsonArray() }

    private fun addressBook(userId: String): JsonArray = addressBooks.getOrPut(userId) { JsonArray() }

    private fun matches(title: String, text: String?): Boolean =
        !text.isNullOrBlank() && title.lowercase().contains(text.lowercase())

    private fun allCategories(node: JsonObject): List<JsonObject> =
        node.getAsJsonArray("children").flatMap { listOf(it.asJsonObject) + allCategories(it.asJsonObject) }

    private fun prediction(id: String, title: String) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        addProperty("query", title)
    }

    /** Adds "quantity" of size "sizeId" of product "productId"; a size out of stock is refused. */
    private fun addToCart(request: JsonObject): JsonObject {
        val product = product(request.get("productId").asString)
            ?: return error(404, "Product ${request.get("productId").asString} not found")
        val sizeId = request.get("sizeId").asString
        val size = product.getAsJsonArray("sizes").map { it.asJsonObject }.firstOrNull { it.get("id").asString == sizeId }
            ?: return error(404, "Size $sizeId not found")
        val quantity = request.get("quantity")?.asInt ?: 1
        val line = bag.firstOrNull { it.get("sizeId").asString == sizeId }
        val inBag = line?.get("quantity")?.asInt ?: 0
        if (inBag + quantity > size.get("stock").asInt) return error(409, "Not enough stock for size ${size.get("name").asString}")
        if (line != null) {
            line.addProperty("quantity", inBag + quantity)
        } else {
            bag += JsonObject().apply {
                addProperty("productId", product.get("id").asString)
                addProperty("sizeId", sizeId)
                addProperty("title", product.get("title").asString)
                addProperty("size", size.get("name").asString)
                addProperty("price", price(product))
                addProperty("quantity", quantity)
            }
        }
        return cart()
    }

    /** The stock of the size of a bag line. */
    private fun stock(line: JsonObject): Int = product(line.get("productId").asString)!!.getAsJsonArray("sizes")
        .map { it.asJsonObject }.first { it.get("id").asString == line.get("sizeId").asString }.get("stock").asInt

    /** Sets the quantity of the bag line of size "sizeId"; more than the size's stock is refused. */
    private fun updateCart(request: JsonObject): JsonObject {
        val line = bag.firstOrNull { it.get("sizeId").asString == request.get("sizeId").asString }
            ?: return error(404, "Size ${request.get("sizeId").asString} is not in the bag")
        val quantity = request.get("quantity").asInt
        if (quantity > stock(line)) return error(409, "Not enough stock for size ${line.get("size").asString}")
        line.addProperty("quantity", quantity)
        return cart()
    }

    private fun cart(): JsonObject = JsonObject().apply {
        add("items", JsonArray().apply { bag.forEach { add(it) } })
        addProperty("itemsCount", bag.sumOf { it.get("quantity").asInt })
        addProperty("total", bag.sumOf { it.get("price").asDouble * it.get("quantity").asInt })
    }

    /**
     * Stores a new account (the username is its email) and answers as a login would. A form
     * without credentials (the app's register form has no password) registers the profile's email.
     */
    private fun register(request: JsonObject): JsonElement {
        val credentials = request.getAsJsonObject("credentials") ?: JsonObject()
        val username = credentials.get("username")?.asString ?: request.getAsJsonObject("profile").get("email").asString
        if (accounts.containsKey(username.lowercase())) return error(409, "An account with this email already exists")
        val account = JsonObject().apply {
            addProperty("username", username)
            addProperty("password", credentials.get("password")?.asString ?: "")
            add("profile", request.getAsJsonObject("profile").deepCopy().apply {
                addProperty("email", username)
                add("newsletterSignUp", request.get("newsletterSignUp"))
            })
        }
        accounts[username.lowercase()] = account
        return signIn(account)
    }

    /** Signs [userId] in; signed in as the seeded account (the first), an empty address book gets its seeded addresses. */
    private fun login(userId: String, credentials: JsonObject): JsonElement {
        val account = accounts[credentials.get("username").asString.lowercase()]
        if (account == null || account.get("password").asString != credentials.get("password").asString) {
            return error(401, "Your email or password is incorrect")
        }
        if (account === state.getAsJsonArray("accounts")[0] && addressBook(userId).size() == 0) {
            addressBook(userId).addAll(state.getAsJsonArray("checkoutAddresses").deepCopy())
        }
        return signIn(account)
    }

    /** The profile with a new access token; a guest bag with items is merged into the account's. */
    private fun signIn(account: JsonObject) = profile(account).apply {
        val token = "token-" + java.util.UUID.randomUUID()
        account.addProperty("accessToken", token)
        addProperty("accessToken", token)
        addProperty("refreshToken", "refresh-$token")
        addProperty("isBagMerged", bag.isNotEmpty())
    }

    private fun profile(account: JsonObject) = account.getAsJsonObject("profile").deepCopy().apply {
        addProperty("username", account.get("username").asString)
        addProperty("encryptedPassword", account.get("password").asString)
    }

    /** The account an Authorization header names: its access token, or Basic user:password. */
    private fun signedIn(authorization: String?): JsonObject? = when {
        authorization == null -> null
        authorization.startsWith("Basic ") -> String(java.util.Base64.getDecoder().decode(authorization.removePrefix("Basic ").trim()))
            .split(':', limit = 2).let { (user, password) -> accounts[user.lowercase()]?.takeIf { it.get("password").asString == password } }
        else -> accounts.values.firstOrNull { it.get("accessToken")?.asString == authorization }
    }

    /** Overwrites the profile fields the request carries. */
    private fun updateProfile(account: JsonObject, request: JsonObject): JsonElement {
        val stored = account.getAsJsonObject("profile")
        request.entrySet().filter { !it.value.isJsonNull }.forEach { stored.add(it.key, it.value) }
        return profile(account)
    }

    /** PayPal payments by their token, as the app asked for them (amount, currency, return URL). */
    private val paypalPayments = mutableMapOf<String, JsonObject>()

    /** The PayPal account for an approved payment's return URL: a nonce for that payment; no money moves. */
    private fun paypalAccount(body: JsonObject): JsonElement {
        val returnUrl = body.getAsJsonObject("paypalAccount").getAsJsonObject("response").get("webURL").asString
        val token = returnUrl.substringAfter("token=").substringBefore('&')
        val payment = paypalPayments[token] ?: return error(422, "Unknown PayPal payment")
        val billing = JsonObject().apply {
            addProperty("line1", "1 Test Street"); addProperty("city", "London"); addProperty("postalCode", "E1 1AA"); addProperty("countryCode", "GB")
        }
        val payer = JsonObject().apply {
            addProperty("email", "ada@example.com"); addProperty("firstName", "Ada"); addProperty("lastName", "Lovelace")
            add("billingAddress", billing); add("shippingAddress", payment.getAsJsonObject("shipping_address") ?: billing)
        }
        return JsonObject().apply {
            add("paypalAccounts", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("type", "PayPalAccount")
                    addProperty("nonce", "nonce-$token-${payment.get("amount").asString}")
                    addProperty("description", "PayPal")
                    add("details", JsonObject().apply { addProperty("email", "ada@example.com"); add("payerInfo", payer) })
                })
            })
        }
    }

    /** A PayPal client token for the amount: its gateway configuration is this server's (no PayPal service is reached). */
    private fun paypalToken(request: Request, body: JsonObject) = JsonObject().apply {
        val fingerprint = "fp-" + java.util.UUID.randomUUID()
        val clientToken = JsonObject().apply { addProperty("configUrl", "${request.base}braintree/configuration"); addProperty("authorizationFingerprint", fingerprint) }
        addProperty("status", "OK")
        addProperty("clientSecret", java.util.Base64.getEncoder().encodeToString(clientToken.toString().toByteArray()))
        addProperty("missguidedToken", "pp-${body.get("amount").asString}-${body.get("currency").asString}")
    }

    private fun error(statusCode: Int, message: String) = JsonObject().apply {
        addProperty("statusCode", statusCode)
        addProperty("message", message)
    }

    /** An error answered with [statusCode] as the HTTP status too (for calls that only read the status). */
    private fun httpError(statusCode: Int, message: String) = error(statusCode, message).apply { addProperty("httpStatus", statusCode) }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        /** The port of the api_endpoint string resource. */
        const val DEFAULT_PORT = 8089

        /** Starts the server with stubs/server/data.json, or the data file and port given. */
        fun fromFile(file: File = File("stubs/server/data.json"), port: Int = DEFAULT_PORT): StubServer =
            file.reader(Charsets.UTF_8).use { StubServer(it, port) }

        /** Starts the server with the data file that ships beside this source. */
        fun startDefault(port: Int = DEFAULT_PORT): StubServer = fromFile(port = port).start()
    }
}

/** Runs the stand-in server until the process ends: `[data.json [port]]`. */
fun main(args: Array<String>) {
    val file = File(args.getOrElse(0) { "stubs/server/data.json" })
    val port = args.getOrNull(1)?.toInt() ?: StubServer.DEFAULT_PORT
    val server = StubServer.fromFile(file, port).start()
    println("Stub server on http://127.0.0.1:${server.port}/ with ${file.path}")
}
