/*
 * Writes NetworkUpdateProfileRequest values to JSON as the concrete MsgNetworkUpdateProfileRequest
 * class, so Gson uses that class's fields for the output.
 */
package com.obvador.app.client.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obvador.app.client.data.network.model.MsgNetworkUpdateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * [UpdateProfileRequestJsonSerializer] creates a [NetworkUpdateProfileRequest] JSON serializer adapter
 * that implements individual Gson [JsonSerializer].
 */
class UpdateProfileRequestJsonSerializer @Inject internal constructor()
    : JsonSerializer<NetworkUpdateProfileRequest> {

    /**
     * typeOfSrc is ignored and a null request is forwarded to the context as it is.
     */
    override fun serialize(request: NetworkUpdateProfileRequest?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Passing the concrete class tells Gson which field layout to use for the body.
        return context.serialize(request, MsgNetworkUpdateProfileRequest::class.java)
    }
}
