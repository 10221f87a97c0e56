package com.obvador.platform.component.barcode.data.datasource.network.model

/**
 * The products the server's search found for a barcode, with what names each of them.
 */
data class BarcodeList(val products: List<Item> = emptyList()) {

    data class Item(val id: Int = 0, val externalId: String = "", val title: String = "", val brand: String = "")
}
