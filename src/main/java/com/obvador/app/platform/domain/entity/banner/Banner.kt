package com.obvador.app.platform.domain.entity.banner

/**
 * A home screen banner. Image sizes are in pixels and margins in dp; [isFullWidth] banners span
 * both columns of the home grid.
 */
data class Banner(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val link: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val position: Int,
    val actionType: String,
    val actionParameter: String,
    val contentDescription: String,
    val isFullWidth: Boolean,
    val isVideo: Boolean,
    val videoUrl: String,
    val marginLeft: Int,
    val marginTop: Int,
    val marginRight: Int,
    val marginBottom: Int
)
