package com.obvador.app.client.feature.braintree.mapper

import com.braintreepayments.api.p.d0
import com.obvador.app.platform.core.address.model.Address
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
    fun toAddress(address: d0?, firstName: String, lastName: String): Address =
        address?.let {
            val builder = Address.builder()
            // The g() value is split on single spaces: "Ann Marie Lee" gives first name "Ann" and
            // last name "Marie Lee". A one-word value gives an empty last name, not lastName.
            builder.firstName(firstWordOrDefault(address.g(), firstName))
            builder.lastName(remainingWordsOrDefault(address.g(), lastName))
            builder.country(Country(address.c()))
            // Null fields become empty strings; the country value is passed through unchanged.
            builder.addressLine1(address.h() ?: "")
            builder.addressLine2(address.e() ?: "")
            builder.city(address.f() ?: "")
            builder.postcode(address.i() ?: "")
            builder.build()
        } ?: Address.empty()

}
