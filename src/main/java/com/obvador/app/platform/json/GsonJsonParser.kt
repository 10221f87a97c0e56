/*
 * Implements JsonParser2 by passing parsing straight to the injected Gson instance.
 */
package com.obvador.app.platform.json

import com.google.gson.Gson

class GsonJsonParser(private val gson: Gson) : JsonParser2 {

    override fun <T> fromJson(json: String?, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }

}
