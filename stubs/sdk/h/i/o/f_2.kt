// Stand-in for the recommendations SDK's placements request builder (obfuscated h.i.o.f_2 in the callers), which no
// package registry reached here serves. It keeps what the request is built with; h() counts the requests sent and
// sends nothing anywhere.
package h.i.o

class f_2 : e_2<Any, f_2>() {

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

    /** Sends the request. */
    fun h() {
        executed++
    }
}
