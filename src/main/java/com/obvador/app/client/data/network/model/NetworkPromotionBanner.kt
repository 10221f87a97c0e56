package com.obvador.app.client.data.network.model

/**
 * Promotion banner model
 */
class NetworkPromotionBanner(
    var backgroundColour: String?,
    var description: String?,
    var descriptionFontFamily: String?,
    var descriptionFontSize: Int?,
    var height: Int?,
    var title: String?,
    var titleFontFamily: String?,
    var titleFontSize: Int?
)
