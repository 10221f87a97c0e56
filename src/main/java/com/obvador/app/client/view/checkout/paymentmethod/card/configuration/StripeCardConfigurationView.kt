/*
 * Hosts the card-entry layout inside this ConstraintLayout and passes its two collaborators into
 * the data binding. Assigning viewModel or messageHandler stores the value and pushes it to the
 * matching binding variable, and the view model is also handed on to the nested cardInputView.
 */
package com.obvador.app.client.view.checkout.paymentmethod.card.configuration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.StripeCardBinding
import com.obvador.app.client.stripe.view.StripeCardViewModel
import com.obvador.app.platform.feedback.MessageDisplay

class StripeCardConfigurationView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: StripeCardBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.obvador.app.platform.missguided.R.layout.view_stripe_card_configuration, this, true)

    var viewModel: StripeCardViewModel? = null
        set(value) {
            // The field is assigned before the binding calls, so the getter read below already
            // returns the new value, including null.
            field = value
            // Data binding variable id of the view model
            binding.setVariable(12, value)
            binding.cardInputView.viewModel = viewModel
        }

    var messageHandler: MessageDisplay? = null
        set(value) {
            field = value
            // Data binding variable id of the message handler
            binding.setVariable(7, value)
        }

}
