package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of a product; the binding adapters load the picture into it.
 */
open class ProductImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
