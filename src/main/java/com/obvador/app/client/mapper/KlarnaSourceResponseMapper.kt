/*
 * Turns a Klarna source response into a KlarnaSource that holds a client token and a source id.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.data.network.model.NetworkKlarnaSourceResponse
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

/**
 * Mapper to convert {@link NetworkKlarnaSourceResponse} to {@link KlarnaSource}.
 */
internal class KlarnaSourceResponseMapper @Inject constructor() : Mapper<KlarnaSource, NetworkKlarnaSourceResponse> {

    /**
     * Each missing value becomes an empty string: a null sourceId, a null klarna object, or a null
     * clientToken inside it. KlarnaSource therefore never receives null.
     */
    override fun map(sourceResponse: NetworkKlarnaSourceResponse): KlarnaSource {
        var clientToken = ""
        var sourceId = ""
        if (sourceResponse.sourceId != null) {
            sourceId = sourceResponse.sourceId!!
        }
        if (sourceResponse.klarna != null) {
            clientToken = sourceResponse.klarna!!.clientToken ?: ""
        }
        return KlarnaSource(clientToken, sourceId)
    }
}
