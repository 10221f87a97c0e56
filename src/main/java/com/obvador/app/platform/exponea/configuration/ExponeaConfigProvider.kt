/*
 * Loads the Exponea SDK configuration from a bundled raw JSON resource when the injected singleton
 * is built. readFileConfiguration parses the resource with Gson into FileExponeaConfiguration.
 * toExponeaConfiguration then copies each non-null field onto a default ExponeaConfiguration, so
 * keys missing from the JSON keep the SDK defaults. An IOException while reading is rethrown as
 * IllegalArgumentException, so construction fails instead of leaving the property without a value.
 */
package com.obvador.app.platform.exponea.configuration

import android.app.Application
import android.content.Context
import com.exponea.sdk.models.ExponeaConfiguration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvador.app.platform.R
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ExponeaConfigProvider @Inject constructor(
    private val application: Application
) {

    /**
     * This is a property initializer, so it runs in the constructor: the resource is read and
     * parsed when the provider is created, not on first access.
     */
    val exponeaConfiguration: ExponeaConfiguration =
        try {
            readFileConfiguration(application.applicationContext).toExponeaConfiguration()
        } catch (ex: IOException) {
            throw IllegalArgumentException("Invalid exponea configuration", ex)
        }

    private fun FileExponeaConfiguration.toExponeaConfiguration(): ExponeaConfiguration {
        val config = ExponeaConfiguration()

        projectToken?.let { value -> config.projectToken = value }
        projectRouteMap?.let { value -> config.projectRouteMap = value }
        authorization?.let { value -> config.authorization = value }
        baseURL?.let { value -> config.baseURL = value }
        maxTries?.let { value -> config.maxTries = value }
        sessionTimeout?.let { value -> config.sessionTimeout = value.toDouble() }
        automaticSessionTracking?.let { value -> config.automaticSessionTracking = value }
        automaticPushNotification?.let { value -> config.automaticPushNotification = value }
        // The file gives the icon as a drawable resource name, which is looked up by name;
        // getIdentifier returns 0 when no drawable has that name.
        pushIcon?.let { value -> config.pushIcon = value.resolveDrawableId() }
        pushChannelName?.let { value -> config.pushChannelName = value }
        pushChannelDescription?.let { value -> config.pushChannelDescription = value }
        pushChannelId?.let { value -> config.pushChannelId = value }
        pushNotificationImportance?.let { value -> config.pushNotificationImportance = value }
        // This is set after all file values and has no matching file field, so the JSON cannot
        // change how often the token is tracked.
        config.tokenTrackFrequency = ExponeaConfiguration.TokenFrequency.EVERY_LAUNCH

        return config
    }

    private fun String?.resolveDrawableId(): Int {
        return application.resources.getIdentifier(this, "drawable", application.packageName)
    }

    private fun readFileConfiguration(context: Context): FileExponeaConfiguration {
        val buffer = context.resources.openRawResource(R.raw.exponea_configuration).use { inputStream ->
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer, 0, size)
            buffer
        }
        val type = object : TypeToken<FileExponeaConfiguration>() {}.type
        return Gson().fromJson<FileExponeaConfiguration>(String(buffer), type)
    }
}
