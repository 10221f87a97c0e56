/*
 * Wraps a j_2 entry so it can be attached to a Product as Serializable custom data.
 */
package com.obvador.app.client.richrelevance

import h.i.o.j_2
import java.io.Serializable

internal data class RichRelevanceCustomProductData(val richRelevanceProduct: j_2) : Serializable
