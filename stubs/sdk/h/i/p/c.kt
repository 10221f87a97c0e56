// Stand-in for the recommendations SDK's multi-value map (obfuscated h.i.p.c in the callers), which no package
// registry reached here serves.
package h.i.p

class c<T> {

    val values: MutableMap<String, List<T>> = mutableMapOf()

    /** Puts the values under the key. */
    fun b(key: String, values: Array<T>) {
        this.values[key] = values.toList()
    }
}
