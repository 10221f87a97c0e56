/*
 * Data-binding contract for an address selection screen: an observable state int, a list flag and
 * header text, plus an onSubmit action.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.base.BaseViewModel2

interface AddressSelectionViewModel : BaseViewModel2 {

    val stateFlag : ObservableInt

    val addressList : ObservableBoolean

    val header : ObservableField<String>

    fun onSubmit()
}
