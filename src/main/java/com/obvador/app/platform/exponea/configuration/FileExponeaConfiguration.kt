/*
 * Holds the values Gson reads from the Exponea JSON resource. Every field is nullable and starts
 * as null, so a key absent from the file stays null and ExponeaConfigProvider leaves that SDK
 * setting alone. Setters are private, so other code can only read the values, while Gson writes
 * the fields by reflection.
 */
package com.obvador.app.platform.exponea.configuration

import com.exponea.sdk.models.EventType
import com.exponea.sdk.models.ExponeaProject

internal open class FileExponeaConfiguration {
    var authorization: String? = null
        private set
    var baseURL: String? = null
        private set
    var projectToken: String? = null
        private set
    var maxTries: Int? = null
        private set
    var sessionTimeout: Double? = null
        private set
    var automaticSessionTracking: Boolean? = null
        private set
    var automaticPushNotification: Boolean? = null
        private set
    var projectRouteMap: HashMap<EventType, List<ExponeaProject>>? = null
        private set
    var pushIcon: String? = null
        private set
    var pushChannelName: String? = null
        private set
    var pushChannelDescription: String? = null
        private set
    var pushChannelId: String? = null
        private set
    var pushNotificationImportance: Int? = null
        private set
}
