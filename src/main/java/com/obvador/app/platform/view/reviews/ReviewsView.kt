/*
 * A frame layout whose only addition is a settable product, which stays null until a caller
 * assigns it.
 */
package com.obvador.app.platform.view.reviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.obvador.app.platform.domain.product.model.Product

/**
 * Reviews row of a product.
 */
class ReviewsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var product: Product? = null
}
