package com.obvador.app.platform.data.banners

/**
 * A home banner as the server sends it; sizes in pixels, margins in dp.
 */
data class NetworkBanner(
    val id: Int = 0,
    val title: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val isFullWidth: Boolean = true,
    val marginLeft: Int = 0,
    val marginTop: Int = 0,
    val marginRight: Int = 0,
    val marginBottom: Int = 0
)
