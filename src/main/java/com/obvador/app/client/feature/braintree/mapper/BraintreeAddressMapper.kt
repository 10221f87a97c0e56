package com.obvador.app.client.feature.braintree.mapper

import com.braintreepayments.api.models.PostalAddress
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.model.Country

import javax.inject.Inject

class BraintreeAddressMapper @Inject constructor() {

    // First space-separated word, or the default when the value is null or empty
    private fun firstWordOrDefault(value: String?, defaultValue: String): String =
        value.takeIf { !it.isNullOrEmpty() }?.split(" ")?.first() ?: defaultValue

    // All words after the first, joined by spaces, or the default when the value is null or empty
    private fun remainingWordsOrDefault(value: String?, defaultValue: String): String =
        value.takeIf { !it.isNullOrEmpty() }?.split(" ")
            ?.let { it.subList(1, it.size) }?.joinToString(" ")
            ?: defaultValue

    /**
     * A null address gives Address.empty() and ignores the given names.
     */
    fun toAddress(address: PostalAddress?, firstName: String, lastName: String): Address =
        address?.let {
            val builder = Address.builder()
            // The recipientName value is split on single spaces: "Ann Marie Lee" gives first name "Ann" and
            // last name "Marie Lee". A one-word value gives an empty last name, not lastName.
            builder.firstName(firstWordOrDefault(address.recipientName, firstName))
            builder.lastName(remainingWordsOrDefault(address.recipientName, lastName))
            builder.country(Country(address.countryCodeAlpha2))
            // Null fields become empty strings; the country value is passed through unchanged.
            builder.addressLine1(address.streetAddress ?: "")
            builder.addressLine2(address.extendedAddress ?: "")
            builder.city(address.locality ?: "")
            builder.postcode(address.postalCode ?: "")
            builder.build()
        } ?: Address.empty()

}
