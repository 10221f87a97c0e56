/*
 * Declares observable checkout form values (name, email, card number) with form and email validity
 * flags, plus a reset call.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface CheckoutFormState {
    val isValid: ObservableBoolean

    val firstName: ObservableField<String>
    val lastName: ObservableField<String>

    val email: ObservableField<String>
    val isEmailValid: ObservableBoolean

    val cardNumber: ObservableField<String>

    fun clearForm()
}
