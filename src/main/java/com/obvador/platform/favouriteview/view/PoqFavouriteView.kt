package com.obvador.platform.favouriteview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The heart icon of a product.
 */
class PoqFavouriteView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), FavouriteView
