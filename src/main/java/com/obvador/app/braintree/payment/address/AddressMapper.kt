/*
 * Maps an app Address to a Braintree PostalAddress, and a null address yields an empty
 * PostalAddress.
 */
package com.obvador.app.braintree.payment.address

import com.braintreepayments.api.models.PostalAddress
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.mapping.Mapper2
import javax.inject.Inject

class AddressMapper @Inject constructor() : Mapper2<PostalAddress, Address> {

    override fun invoke(address: Address?): PostalAddress = if (address != null) {
        PostalAddress().apply {
            // The recipient is the first and last name joined by one space.
            recipientName("${address.firstName} ${address.lastName}")
            countryCodeAlpha2(address.country.code)
            // Null street, city, postcode and county are sent as empty strings, while the country
            // code is passed unchanged.
            streetAddress(address.street ?: "")
            locality(address.city ?: "")
            postalCode(address.postCode ?: "")
            region(address.county ?: "")
        }
    } else {
        PostalAddress()
    }
}
