package com.obvador.app.platform.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.BoolRes

/**
 * The app's feature flags, read from its boolean resources; a flag that is not there is off.
 */
class RemoteConfig private constructor() {

    fun getBoolean(context: Context, @BoolRes id: Int): Boolean =
        try {
            context.resources.getBoolean(id)
        } catch (exception: Resources.NotFoundException) {
            false
        }

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
