/*
 * Custom layout view that inflates its Klarna selection layout into itself at construction and
 * passes a KlarnaSelectionViewModel to the binding.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.KlarnaSelectionBinding
import com.obvador.app.platform.missguided.R

/**
 * Only the context-and-attributes constructor exists, which is the one used for XML inflation.
 */
class KlarnaSelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: KlarnaSelectionBinding =
        DataBindingUtil.inflate<KlarnaSelectionBinding>(LayoutInflater.from(context), R.layout.view_klarna_selection, this, true)

    fun setViewModel(viewModel: KlarnaSelectionViewModel) {
        binding.setSelection(viewModel)
    }
}
