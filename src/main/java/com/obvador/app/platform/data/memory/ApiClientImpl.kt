package com.obvador.app.platform.data.memory

import android.content.Context
import com.google.gson.Gson
import com.obvador.app.platform.data.source.ApiClient

/**
 * The [ApiClient] over the app context and the app's Gson.
 */
class ApiClientImpl(
    private val context: Context,
    private val gson: Gson
) : ApiClient
