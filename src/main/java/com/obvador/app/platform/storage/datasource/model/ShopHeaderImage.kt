package com.obvador.app.platform.storage.datasource.model

/**
 * The stored shop header image.
 */
data class ShopHeaderImage(val imageUrl: String)
