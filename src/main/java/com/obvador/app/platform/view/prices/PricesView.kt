package com.obvador.app.platform.view.prices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.obvador.app.platform.R
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.platform.core.ui.BindingInflater

/**
 * This view inflates a configurable prices layout and delegates the displaying of prices to it.
 */
open class PricesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // region FIELDS
    private var priceView: PricesDisplay? = null

    private lateinit var  inflatedView: View
    // endregion

    init {
        // Called during construction, so a subclass override runs before that subclass's own
        // fields are initialised.
        readAttributes(attrs)
    }

    /**
     * Reads the [AttributeSet] attributes for this view.
     *
     * @param attrs the attributes to read.
     */
    protected open fun readAttributes(attrs: AttributeSet?) {
        // Load attributes
        val styleable = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PricesView,
            0, 0
        )

        // Read layout ID
        val layoutId = styleable.getResourceId(
            R.styleable.PricesView_layoutAlias,
			R.layout.pricesUiLayout
        )

        // Inflate
        val inflater = LayoutInflater.from(context)
	    // layoutAlias defaults to pricesUiLayout. The id goes through BindingInflater.resolve
	    // before inflating.
	    val inflatedLayout = BindingInflater.resolve(resources, layoutId)
        inflatedView = inflater.inflate(inflatedLayout, this, true)

        // Null when price_ui_view is absent. Throws ClassCastException if that view does not
        // implement PricesDisplay.
        priceView = inflatedView.findViewById<View>(R.id.price_ui_view) as PricesDisplay?

        try {
            // The styled attributes are recycled even if applyStyle throws, so they must not be
            // kept past this call.
            priceView?.applyStyle(styleable)
        } finally {
            // Free resources.
            styleable.recycle()
        }
    }

    /**
     * Set prices to display.
     *
     * @param priceData the [PriceData] to display.
     */
    open fun setPrice(priceData: PriceData?) {
        // No-op when the inflated layout had no price_ui_view.
        priceView?.run {
            setPrice(priceData)
        }
    }
}
