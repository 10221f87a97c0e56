/*
 * Makes Gson read and write NetworkAddress values as the concrete MsgNetworkAddress class by
 * handing each call back to the Gson context under that class.
 */
package com.obvador.app.client.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.obvador.app.client.data.network.model.MsgNetworkAddress
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

import java.lang.reflect.Type

import javax.inject.Inject

/**
 * [AddressJsonAdapter] class defines a json adapter implementation for [NetworkAddress].
 */
class AddressJsonAdapter @Inject internal constructor() : JsonDeserializer<NetworkAddress>, JsonSerializer<NetworkAddress> {

    /**
     * Gson calls this for any NetworkAddress field or value; typeOfT is ignored.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext)
            : NetworkAddress {
        // Naming MsgNetworkAddress instead of typeOfT makes Gson use the mapping for that class
        // rather than this adapter again.
        return context.deserialize(json, MsgNetworkAddress::class.java)
    }

    override fun serialize(src: NetworkAddress, typeOfSrc: Type, context: JsonSerializationContext)
            : JsonElement {
        // The JSON keys come from the fields Gson finds on MsgNetworkAddress, not from the runtime
        // class of src.
        return context.serialize(src, MsgNetworkAddress::class.java)
    }

}
