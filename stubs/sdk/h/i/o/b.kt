// Stand-in for the recommendations SDK's placement (obfuscated h.i.o.b in the callers), which no package registry
// reached here serves: a placement type with the placement's name.
package h.i.o

class b(val type: b_2, val name: String = "") {

    /** The placement types the app asks for. */
    enum class b_2 {
        HOME,
        ITEM,
        ADD_TO_CART,
        PURCHASE_COMPLETE
    }
}
