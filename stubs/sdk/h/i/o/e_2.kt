// Stand-in for the recommendations SDK's request builder base (obfuscated h.i.o.e_2 in the callers), which no
// package registry reached here serves. It keeps the parameters, region and attributes it is given.
package h.i.o

import h.i.p.c

abstract class e_2<R, B : e_2<R, B>> {

    val parameters: MutableMap<String, String> = mutableMapOf()

    var region: String? = null
        private set

    var attributes: c<String>? = null
        private set

    /** Adds a request parameter. */
    @Suppress("UNCHECKED_CAST")
    fun A(key: String, value: String): B {
        parameters[key] = value
        return this as B
    }

    /** Sets the region. */
    @Suppress("UNCHECKED_CAST")
    fun M(region: String): B {
        this.region = region
        return this as B
    }

    /** Sets the request attributes. */
    @Suppress("UNCHECKED_CAST")
    fun N(attributes: c<String>): B {
        this.attributes = attributes
        return this as B
    }
}
