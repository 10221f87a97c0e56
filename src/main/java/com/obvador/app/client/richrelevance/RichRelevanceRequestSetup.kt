package com.obvador.app.client.richrelevance

import h.i.o.e_2

/**
 * Gives a tracking request builder the values every placement request carries.
 */
internal object RichRelevanceRequestSetup {

    fun configure(builder: e_2<*, *>) {
        builder.setCommonValues()
    }
}
