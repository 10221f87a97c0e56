/*
 * Builds an Address in two steps. First the injected mapper fills a builder from the form's
 * fields, then build turns that builder into the address.
 */
package com.obvador.app.platform.feature.address.mapper

import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.feature.address.form.AddressBookFormState
import com.obvador.app.platform.mapping.Mapper
import javax.inject.Inject

/**
 * Builds the address a form holds.
 */
class AddAddressAdapter @Inject constructor(
    private val mapper: Mapper<Address.Builder, AddressBookFormState>
) : AddAddressMapper {

    override fun getAddress(formState: AddressBookFormState): Address = mapper.map(formState).build()
}
