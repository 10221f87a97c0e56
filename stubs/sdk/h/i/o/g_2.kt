// Stand-in for the recommendations SDK's purchased product (obfuscated h.i.o.g_2 in the callers), which no package
// registry reached here serves.
package h.i.o

data class g_2(val id: String?, val quantity: Int, val price: Double)
