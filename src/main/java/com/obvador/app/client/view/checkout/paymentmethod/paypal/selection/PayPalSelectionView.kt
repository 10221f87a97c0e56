/*
 * Inflates the PayPal selection layout with data binding as a child of this ConstraintLayout and
 * passes a view model to that binding.
 */
package com.obvador.app.client.view.checkout.paymentmethod.paypal.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.PaypalSelectionBaseBinding
import com.obvador.app.platform.missguided.R

/**
 * View for selecting PayPal as payment method.
 */
class PayPalSelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Created during construction, so the binding already exists when setViewModel runs; true
     * attaches the inflated layout directly to this view.
     */
    val binding: PaypalSelectionBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_paypal_selection,
        this,
        true
    )

    fun setViewModel(viewModel: PayPalSelectionViewModel) {
        binding.setViewModel(viewModel)
    }
}
