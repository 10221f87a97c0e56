package com.obvador.app.platform.view.search

import android.content.Context
import com.obvador.app.platform.domain.product.search.model.SearchItem

/**
 * The category text of a search row and of its analytics label. A [SearchItem] carries no
 * category of its own, so both are empty and the rows hide their category line.
 */
object SearchItemFormatter {

    @JvmStatic
    fun getCategory(searchItem: SearchItem, context: Context): String = ""

    @JvmStatic
    fun getFullCategory(searchItem: SearchItem, context: Context): String = getCategory(searchItem, context)
}
