/*
 * Exposes the observable title, price text and selected flag that one delivery option row binds
 * to.
 */
package com.obvador.app.client.view.checkout.deliveryoption

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface DeliveryOptionItemState {

    val isSelected: ObservableBoolean

    val title: ObservableField<String>

    val price: ObservableField<String>

}
