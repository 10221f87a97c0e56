/*
 * Extension helpers that give any e_2 the click tracking endpoint under cts, the united_kingdom
 * value and a platform=android parameter.
 */
package com.obvador.app.client.richrelevance

import h.i.o.e_2
import h.i.p.c

private val platformParams = c<String>().also {
    it.b("platform", arrayOf("android"))
}

internal fun e_2<*, *>.setClickTrackingEndpoint(endpoint: String) {
    A(
        "cts",
        endpoint
    )
}

internal fun e_2<*, *>.setCommonValues() {
    M("united_kingdom")
    N(platformParams)
}
