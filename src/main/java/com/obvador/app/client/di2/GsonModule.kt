/*
 * Provides one shared Gson instance whose custom adapters handle filtered product results,
 * profiles, profile create and update requests, and addresses, while every other type uses Gson's
 * default reflection.
 */
package com.obvador.app.client.di2

import com.google.gson.GsonBuilder
import com.obvador.app.client.adapter.AddressJsonAdapter
import com.obvador.app.client.adapter.CreateProfileRequestJsonSerializer
import com.obvador.app.client.adapter.FilteredResultJsonDeserializer
import com.obvador.app.client.adapter.ProfileJsonAdapter
import com.obvador.app.client.adapter.UpdateProfileRequestJsonSerializer
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import org.koin.dsl.module

/**
 * Module for gson instance.
 */
val gsonModule = module {
    // override = true lets this replace any Gson singleton declared earlier, so consumers fetching
    // Gson get this configured instance.
    single(override = true) {
        // registerTypeAdapter binds each adapter to that exact class only, not to its subclasses,
        // and each class is registered once here.
        GsonBuilder()
            .registerTypeAdapter(
                NetworkFilteredResult::class.java,
                FilteredResultJsonDeserializer()
            )
            .registerTypeAdapter(
                NetworkProfile::class.java,
                ProfileJsonAdapter()
            )
            .registerTypeAdapter(
                NetworkUpdateProfileRequest::class.java,
                UpdateProfileRequestJsonSerializer()
            )
            .registerTypeAdapter(
                NetworkCreateProfileRequest::class.java,
                CreateProfileRequestJsonSerializer()
            )
            .registerTypeAdapter(
                NetworkAddress::class.java,
                AddressJsonAdapter()
            )
            .create()
    }
}
