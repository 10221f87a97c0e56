/*
 * Serializes NetworkCreateProfileRequest values as if they were MsgNetworkCreateProfileRequest.
 * Gson looks up how to write that class through the context.
 */
package com.obvador.app.client.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obvador.app.client.data.network.model.MsgNetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * [CreateProfileRequestJsonSerializer] creates a [NetworkCreateProfileRequest] JSON serializer adapter
 * that implements individual Gson [JsonSerializer].
 */
class CreateProfileRequestJsonSerializer @Inject internal constructor()
    : JsonSerializer<NetworkCreateProfileRequest> {

    /**
     * The declared type typeOfSrc is ignored; only the value is forwarded.
     */
    override fun serialize(request: NetworkCreateProfileRequest?, typeOfSrc: Type,
        context: JsonSerializationContext): JsonElement {
        // A null request is passed through as it is, and the context decides what JSON it becomes.
        return context.serialize(request, MsgNetworkCreateProfileRequest::class.java)
    }
}
