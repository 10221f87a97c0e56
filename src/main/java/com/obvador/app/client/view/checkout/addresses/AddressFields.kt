/*
 * Observable display values for one address row: name, two text lines, company with a presence
 * flag, and selection state.
 */
package com.obvador.app.client.view.checkout.addresses

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface AddressFields {
    val name: ObservableField<String>

    val addressLine1: ObservableField<String>

    val company: ObservableField<String>

    val hasCompany: ObservableBoolean

    val addressLine2: ObservableField<String>

    val isSelected: ObservableBoolean
}
