package com.obvador.app.platform.resources

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives classes without a context access to string resources.
 */
class ResourceProvider(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)
}
