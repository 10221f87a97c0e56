package com.obvador.app.platform.data.network.api.mightybot.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The app's remote settings: each setting's key with its value as text.
 */
interface MightyBotApi {

    @GET("settings")
    fun getMightyBotEntries(@QueryMap refreshParameters: Map<String, String>): Single<Map<String, String>>
}
