/*
 * Inflates the card-selection layout and attaches it to this ConstraintLayout. Its bound
 * expressions get a view model only once setViewModel is called, which simply forwards the value
 * to the binding.
 */
package com.obvador.app.client.view.checkout.paymentmethod.card.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.CardSelectionBinding
import com.obvador.app.platform.missguided.R

/**
 * A view for selecting a payment card
 */
class CardSelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: CardSelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_card_selection, this, true)

    fun setViewModel(viewModel: CardSelectionViewModel) {
        binding.setViewModel(viewModel)
    }

}
