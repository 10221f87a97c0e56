/*
 * Turns JSON into a NetworkFilteredResult by asking the Gson context to build a
 * MsgNetworkFilteredResult from the same element. It adds no reading rules of its own.
 */
package com.obvador.app.client.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.obvador.app.client.data.network.model.MsgNetworkFilteredResult
import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * [FilteredResultJsonDeserializer] creates a [NetworkFilteredResult] JSON deserializer adapter
 * that implements individual Gson [JsonDeserializer].
 */
class FilteredResultJsonDeserializer @Inject internal constructor()
    : JsonDeserializer<NetworkFilteredResult> {

    /**
     * typeOfT is not used, so every request for NetworkFilteredResult goes to the same concrete
     * class.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext)
            : NetworkFilteredResult {
        // The object Gson builds for MsgNetworkFilteredResult is returned unchanged as the
        // NetworkFilteredResult.
        return context.deserialize(json, MsgNetworkFilteredResult::class.java)
    }
}
