// Stand-in for the recommendations SDK's static entry point (obfuscated h.i.j_2 in the callers), which no package
// registry reached here serves. It talks to no service itself (the requests it starts, h.i.o.f_2, do): d(context, configuration) keeps the configuration,
// b().a() gives it back live, f(level) keeps the log level, a(placement) starts a request.
package h.i

import android.content.Context

class j_2 private constructor() {

    var context: Context? = null
        private set

    private var configuration: d = d("", "")

    /** The live client configuration. */
    fun a(): d = configuration

    companion object {
        private val instance = j_2()

        var logLevel: Int = 0
            private set

        /** The client. */
        @JvmStatic
        fun b(): j_2 = instance

        /** Initialises the client with [configuration]. */
        @JvmStatic
        fun d(context: Context, configuration: d) {
            instance.context = context.applicationContext
            instance.configuration = configuration
        }

        /** A request for the recommendations of [placement]. */
        @JvmStatic
        fun a(placement: h.i.o.b): h.i.o.f_2 = h.i.o.f_2().G(placement)

        /** Sets the log level. */
        @JvmStatic
        fun f(level: Int) {
            logLevel = level
        }
    }
}
