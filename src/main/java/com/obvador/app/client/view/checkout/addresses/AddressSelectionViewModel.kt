/*
 * Contract for address selection. It exposes an observable list, the selected address and a
 * loading flag for binding, plus a stream of dialog messages. Its actions select, add, edit and
 * confirm addresses, or toggle current-country filtering.
 */
package com.obvador.app.client.view.checkout.addresses

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.BaseViewModelContract
import io.reactivex.Observable

interface AddressSelectionViewModel : BaseViewModelContract {

    val observableSelectedAddress: ObservableField<Address>

    fun selectAddress(address: Address)

    fun onAddAddressClick()

    fun setFilterCurrentCountryAddress(shouldFilter: Boolean)

    val dialogMessages: Observable<DialogMessage>

    val isLoading: ObservableBoolean

    val currentAddress: Address?

    val observableListAddress: ObservableField<List<Address>>

    fun onConfirmClick()

    fun editAddress(address: Address)
}
