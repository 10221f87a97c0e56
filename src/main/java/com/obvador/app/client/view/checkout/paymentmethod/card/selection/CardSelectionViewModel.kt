package com.obvador.app.client.view.checkout.paymentmethod.card.selection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * A view model to select a payment card
 */
interface CardSelectionViewModel {

    /**
     * Title of the card
     *
     * @return Observable of the title to display
     */
    fun getTitle(): ObservableField<String>

    /**
     * Details of the card
     *
     * @return Observable of the card's details to display
     */
    fun getDescription(): ObservableField<String>

    /**
     * Info regarding the Type/Source of the Card
     *
     * @return Observable
     */
    fun getCardDetails(): ObservableField<String>

    /**
     * Whether a card has been retrieved
     *
     * @return Observable
     */
    fun getLoading(): ObservableBoolean

    /**
     * When the confirm button is clicked
     */
    fun onConfirm()

    /**
     * When the add card button is clicked
     */
    fun onAddCardClick()
}
