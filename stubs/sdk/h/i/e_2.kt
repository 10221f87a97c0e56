// Stand-in for the recommendations SDK's request error (obfuscated h.i.e_2 in the callers): a() is its message.
package h.i

class e_2(private val message: String) {

    fun a(): String = message
}
