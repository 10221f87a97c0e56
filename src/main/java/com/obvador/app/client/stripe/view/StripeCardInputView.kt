/*
 * Places the card entry widget inside a FrameLayout and reports every edit to an attached view
 * model. The layout is inflated in init. onFinishInflate then attaches one shared watcher to the
 * number, expiry and CVC fields, so a change in any field pushes the widget's current card to
 * setCard.
 */
package com.obvador.app.client.stripe.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obvador.app.client.stripe.R
import com.stripe.android.view.CardInputWidget

class StripeCardInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_stripe_card_input, this)
    }

    /**
     * Can be set after inflation. Edits made while it is null are dropped, and the next edit after
     * it is set sends the current card.
     */
    var viewModel: StripeCardViewModel? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! throws if the inflated layout has no view with this id.
        val cardInputWidget = findViewById<CardInputWidget>(R.id.stripe_card_input_widget)!!
        val textWatcher = object : TextWatcher {
            // Only the finished text matters, so the other two callbacks are left empty.
            override fun afterTextChanged(s: Editable) {
                viewModel?.setCard(cardInputWidget.card)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        }
        cardInputWidget.setCardNumberTextWatcher(textWatcher)
        cardInputWidget.setExpiryDateTextWatcher(textWatcher)
        cardInputWidget.setCvcNumberTextWatcher(textWatcher)
    }
}
