// Stand-in for the recommendations SDK's placements request builder (obfuscated h.i.o.f_2 in the callers), which no
// package registry reached here serves. It keeps what the request is built with; h() counts the requests sent and,
// when a callback is set, asks the configured endpoint (the stand-in server, plain http) for the placements'
// recommendations and hands the answer to the callback.
package h.i.o

import h.i.e_2 as RequestError
import h.i.h_2
import h.i.j_2
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class f_2 : e_2<Any, f_2>(), h_2<d> {

    private var callback: h.i.b<d>? = null

    val placements: MutableList<b> = mutableListOf()

    var productIds: List<String> = emptyList()
        private set

    var orderId: Int? = null
        private set

    var purchasedProducts: List<g_2> = emptyList()
        private set

    var executed: Int = 0
        private set

    /** Adds the placements. */
    fun G(vararg placement: b): f_2 {
        placements += placement
        return this
    }

    /** Sets the purchased products. */
    fun O(products: List<g_2>): f_2 {
        purchasedProducts = products
        return this
    }

    /** Sets the order id. */
    fun R(id: Int): f_2 {
        orderId = id
        return this
    }

    /** Sets the viewed product ids. */
    fun S(vararg id: Any): f_2 {
        productIds = id.map { it.toString() }
        return this
    }


    /** Sets the callback that receives the response. */
    override fun u(callback: h.i.b<d>): f_2 {
        this.callback = callback
        return this
    }

    /** Sends the request. */
    override fun h() {
        executed++
        val callback = callback ?: return
        val response = try {
            val query = "placements=" + placements.joinToString("|") { it.type.name + "." + it.name } +
                (productIds.firstOrNull()?.let { "&productId=" + URLEncoder.encode(it, "UTF-8") } ?: "")
            val connection = URL("http://" + j_2.b().a().endpoint + "/recommendations?" + query)
                .openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != 200) {
                    callback.a(RequestError("HTTP " + connection.responseCode))
                    return
                }
                JSONObject(connection.inputStream.bufferedReader().readText())
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            callback.a(RequestError(e.message ?: e.toString()))
            return
        }
        val placementsJson = response.getJSONArray("placements")
        callback.b(d((0 until placementsJson.length()).map { i ->
            val placement = placementsJson.getJSONObject(i)
            val products = placement.getJSONArray("products")
            d.Placement(placement.getString("title"), (0 until products.length()).map { j ->
                val product = products.getJSONObject(j)
                j_2(product.optString("brand"), product.getString("id"), product.optString("name"))
            })
        }))
    }
}
