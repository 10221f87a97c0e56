// Stand-in for the recommendations SDK's request (obfuscated h.i.h_2 in the callers), which no package registry
// reached here serves: u(callback) sets the callback, h() sends the request.
package h.i

interface h_2<T> {

    /** Sets the callback that receives the response. */
    fun u(callback: b<T>): h_2<T>

    /** Sends the request. */
    fun h()
}
