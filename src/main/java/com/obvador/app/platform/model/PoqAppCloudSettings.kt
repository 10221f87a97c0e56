/*
 * Reads every setting as a string resource through the Context that Koin provides. getInstance
 * builds a new instance on each call and needs Koin to be started.
 */
package com.obvador.app.platform.model

import android.content.Context
import org.koin.java.KoinJavaComponent

/**
 * The app's [AppCloudSettings]: each setting is the resource the id names, read from the
 * application context.
 */
class PoqAppCloudSettings private constructor(private val context: Context) : AppCloudSettings {

    override fun getString(resNameId: Int): String = context.getString(resNameId)

    override fun getStringFromResource(resNameId: Int): String = context.getString(resNameId)

    /**
     * A string that isn't a number, such as "abc", yields AppCloudSettings.FLOAT_FALSE instead of
     * throwing.
     */
    override fun getFloat(resNameId: Int): Float = getString(resNameId).toFloatOrNull() ?: AppCloudSettings.FLOAT_FALSE

    /**
     * Only "true", in any letter case, gives true; "1" or "yes" give false.
     */
    override fun getBoolean(resNameId: Int): Boolean = getString(resNameId).toBoolean()

    companion object {

        @JvmStatic
        fun getInstance(): PoqAppCloudSettings =
            PoqAppCloudSettings(KoinJavaComponent.get(Context::class.java))
    }
}
