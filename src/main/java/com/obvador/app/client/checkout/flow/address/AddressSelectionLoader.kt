/*
 * Loads the saved addresses and puts them into a copy of the injected selection model. On failure
 * the copy carries the repository message instead. In both cases all other fields keep their
 * injected values.
 */
package com.obvador.app.client.checkout.flow.address

import com.obvador.app.client.service.AddressRepository
import io.reactivex.Observable
import javax.inject.Inject

class AddressSelectionLoader
@Inject constructor(private val initialStatus: AddressSelectionModel,
                    private val checkoutRepository: AddressRepository) {

    fun loadAddressSelection(): Observable<AddressSelectionModel> {
        return checkoutRepository.fetchAddressItems().map {
            when {
                it.isSuccessful -> initialStatus.copy(
                        addresses = it.data!!
                )
                else -> initialStatus.copy(
                        message = it.message
                )
            }
        }
    }
}
