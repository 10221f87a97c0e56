// Stand-in for the Exponea SDK's configuration model (see com.exponea.sdk.Exponea): plain fields, SDK-like defaults.
package com.exponea.sdk.models

class ExponeaConfiguration {
    var projectToken: String = ""
    var projectRouteMap: Map<EventType, List<ExponeaProject>> = emptyMap()
    var authorization: String? = null
    /**
     * This stub defaults to an empty base URL, unlike the Exponea SDK, whose configuration
     * defaults to its own public API host.
     */
    var baseURL: String = ""
    var maxTries: Int = 10
    var sessionTimeout: Double = 60.0
    var automaticSessionTracking: Boolean = true
    var automaticPushNotification: Boolean = true
    var pushIcon: Int? = null
    var pushChannelName: String = "Exponea"
    var pushChannelDescription: String = "Notifications"
    var pushChannelId: String = "0"
    var pushNotificationImportance: Int = 3
    var tokenTrackFrequency: TokenFrequency = TokenFrequency.ON_TOKEN_CHANGE

    enum class TokenFrequency { ON_TOKEN_CHANGE, EVERY_LAUNCH, DAILY }
}
