/*
 * Data-binding contract for an address form: observable flags, a loading value, title and subtitle
 * text, and an onSave action for the view to trigger.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface AddressFieldsViewModel {

    val region: ObservableBoolean

    val loading: ObservableInt

    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    val postCodeHint: ObservableBoolean

    fun onSave()
}
