package com.obvador.core.ui.view.price

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obvador.core.presentation.product.price.PriceViewModel
import java.util.Locale

/**
 * Shows a product's price with its currency sign (the special price when there is one).
 */
class PoqPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setViewModel(viewModel: PriceViewModel?) {
        val price = viewModel?.price?.value
        text = if (price == null) "" else (viewModel.currencySign.value ?: "") + String.format(Locale.UK, "%.2f", price)
    }
}
