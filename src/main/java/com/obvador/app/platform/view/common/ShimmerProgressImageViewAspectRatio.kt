package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet

/**
 * The image of a product list item, loaded from its URL with a progress spinner meanwhile.
 */
class ShimmerProgressImageViewAspectRatio(context: Context, attrs: AttributeSet?) : ProgressImageView(context, attrs)
