package com.obvador.app.platform.ui.productlist.item.model

/**
 * The colour swatch chosen on a product list item; the item's colours view is told which one it
 * shows.
 */
class ColorSwatchItem
