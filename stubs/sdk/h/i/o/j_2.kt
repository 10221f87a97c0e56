// Stand-in for the recommendations SDK's recommended product (obfuscated h.i.o.j_2 in the callers), which no package
// registry reached here serves: brand a(), id b(), name c(); u() tracks a click on it (counted here).
package h.i.o

import java.io.Serializable

class j_2(private val brand: String?, private val id: String, private val name: String?) : Serializable {

    var clicks: Int = 0
        private set

    fun a(): String = brand ?: ""

    fun b(): String = id

    fun c(): String = name ?: ""

    /** Tracks a click on the product. */
    fun u() {
        clicks++
    }
}
