// Stand-in for the recommendations SDK's request callback (obfuscated h.i.b in the callers): a(error) or b(response).
package h.i

interface b<T> {

    fun a(error: e_2)

    fun b(response: T)
}
