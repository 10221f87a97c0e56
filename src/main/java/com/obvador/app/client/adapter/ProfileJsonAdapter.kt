/*
 * Makes Gson convert NetworkProfile in both directions through the concrete MsgNetworkProfile
 * class, passing each call back to the context.
 */
package com.obvador.app.client.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obvador.app.client.data.network.model.MsgNetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * [ProfileJsonAdapter] class defines a json adapter implementation for [NetworkProfile].
 */
class ProfileJsonAdapter @Inject internal constructor() : JsonDeserializer<NetworkProfile>, JsonSerializer<NetworkProfile> {

    /**
     * Incoming profile JSON is never read field by field here; the whole element is forwarded.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext)
            : NetworkProfile {
        // Giving MsgNetworkProfile as the target means Gson uses the mapping for that class, not
        // this adapter a second time.
        return context.deserialize(json, MsgNetworkProfile::class.java)
    }

    override fun serialize(src: NetworkProfile, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The written keys follow the fields of MsgNetworkProfile, whatever the runtime class of
        // src is.
        return context.serialize(src, MsgNetworkProfile::class.java)
    }
}
