/*
 * Stand-in for the shop's platform server, for tests and the local start only. It is not the real
 * service: a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers the
 * endpoints the app's API interfaces call, from in-memory state seeded from stubs/server/data.json
 * (countries, app settings, categories, products with sizes and prices, content pages, stories,
 * banners, links, recommendation titles). Searches select from the catalogue (and page it for the product list) and the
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
    private val bag = mutableListOf<JsonObject>()
    private val wishLists = mutableMapOf<String, JsonArray>()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** The port the server listens on (useful when started on port 0). */
    val port: Int get() = server.address.port

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Each request received: its path and headers, in order. */
    val requests: MutableList<Pair<String, Map<String, List<String>>>> =
        java.util.Collections.synchronizedList(mutableListOf())

    private fun handle(exchange: HttpExchange) {
        try {
            requests += exchange.requestURI.rawPath to exchange.requestHeaders.toMap()
            val path = exchange.requestURI.rawPath.removePrefix("/us").trim('/').split('/')
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val us = exchange.requestURI.rawPath.startsWith("/us/")
            val base = "http://" + exchange.requestHeaders.getFirst("Host") + if (us) "/us/" else "/"
            val answer: JsonElement? = try {
                route(exchange.requestMethod, path, query, body, Request(base, if (us) "us" else "uk"))
            } catch (e: RuntimeException) {
                error(400, e.message ?: "Bad request")
            }
            val status = if (answer == null) 404 else 200
            val bytes = gson.toJson(answer ?: error(404, "Not found")).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** Where a request came in: the base URL it used (with /us/ for the US) and its country id. */
    private class Request(val base: String, val countryId: String)

    private fun route(method: String, path: List<String>, query: Map<String, String>, body: String, request: Request): JsonElement? =
        when {
            method == "GET" && path == listOf("shop") -> state.get("categories")
            method == "GET" && path == listOf("countries") -> state.get("countries")
            method == "GET" && path == listOf("settings") -> state.get("appSettings")
            method == "GET" && path == listOf("stories") -> state.get("stories")
            method == "GET" && path == listOf("banners") -> state.get("banners")
            method == "GET" && path == listOf("resolve") -> JsonObject().apply {
                addProperty("deepLink", state.getAsJsonObject("links").get(query["link"] ?: "")?.asString ?: "")
            }
            method == "GET" && path.size == 2 && path[0] == "pages" -> page(path[1])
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
            method == "GET" && path.size == 3 && path[0] == "products" && path[1] == "by_external_ids" ->
                JsonArray().apply { (query["ids"] ?: "").split(',').mapNotNull { product(it) }.forEach { add(it) } }
            method == "GET" && path.size == 3 && path[0] == "wishlist" -> wishList(path[2])
            method == "POST" && path.size == 4 && path[0] == "wishlist" ->
                product(path[3])?.let { JsonPrimitive(it.get("id").asInt) }?.let { id -> wishList(path[2]).apply { if (!contains(id)) add(id) } }
                    ?: error(404, "Product ${path[3]} not found")
            method == "GET" && path.size == 3 && path[0] == "Tinder" && path[1] == "Products" -> swipeProducts(products, query)
            method == "GET" && path.size == 4 && path[0] == "Tinder" && path[1] == "ProductsInCategory" ->
                swipeProducts(products.filter { it.get("categoryId").asString in categoryAndBelow(path[3]) }, query)
            method == "GET" && path == listOf("cart") -> cart()
            method == "GET" && path == listOf("recommendations") -> recommendations(query)
            method == "POST" && path == listOf("cart", "items") -> addToCart(JsonParser.parseString(body).asJsonObject)
            else -> null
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

    private fun page(id: String): JsonElement? =
        state.getAsJsonArray("contentPages").firstOrNull { it.asJsonObject.get("id").asString == id }

    private fun product(id: String): JsonObject? =
        products.firstOrNull { it.get("id").asString == id || it.get("externalId").asString == id }

    /**
     * Products whose title or brand holds "query", in category "categoryId" or below it, with a
     * current price between "minPrice" and "maxPrice" (and on sale when "onSale" is true); "sort"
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
        val min = query["minPrice"]?.toDouble() ?: 0.0
        val max = query["maxPrice"]?.toDouble() ?: Double.MAX_VALUE
        val onSale = query["onSale"] == "true"
        val matching = products.filter { p ->
            (text == null || p.get("title").asString.lowercase().contains(text) ||
                p.get("brand").asString.lowercase().contains(text)) &&
                (categories == null || p.get("categoryId").asString in categories)
        }
        var found = matching.filter { p ->
            price(p) in min..max && (!onSale || price(p) < p.get("price").asDouble)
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

    /** The ids of the products on the wish list of user "userId". */
    private fun wishList(userId: String): JsonArray = wishLists.getOrPut(userId) { JsonArray() }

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

    private fun cart(): JsonObject = JsonObject().apply {
        add("items", JsonArray().apply { bag.forEach { add(it) } })
        addProperty("itemsCount", bag.sumOf { it.get("quantity").asInt })
        addProperty("total", bag.sumOf { it.get("price").asDouble * it.get("quantity").asInt })
    }

    private fun error(statusCode: Int, message: String) = JsonObject().apply {
        addProperty("statusCode", statusCode)
        addProperty("message", message)
    }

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
