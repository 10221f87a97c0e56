/*
 * Models a serializable postal address with a default for every field, so Address() equals the
 * shared empty address. It exposes each stored value under extra read-only names. Its builder
 * starts from a given address or from EMPTY and swaps in a changed copy on each call, so an
 * address already built is not changed by later calls. The companion hands out builders and the
 * shared empty value.
 */
package com.obvador.app.platform.domain.address.model

import com.obvador.app.platform.domain.model.Country
import java.io.Serializable

/**
 * A postal address of the user (address book, checkout delivery and billing).
 *
 * Address-book code reads [address1], [address2], [state] and [postCode]; checkout code reads the
 * same values as [addressLine1], [addressLine2], [region] / [county] and [postcode].
 */
data class Address(
    val id: Int = 0,
    val externalAddressId: String? = null,
    val isDefaultBilling: Boolean = false,
    val isDefaultShipping: Boolean = false,
    val addressName: String? = null,
    val title: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val company: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postCode: String? = null,
    val country: Country = Country.EMPTY,
    val customData: Serializable? = null
) : Serializable {

    /**
     * The aliases hold no state. street also returns address1, and region and county both return
     * state, so one state value shows under all three names.
     */
    val addressLine1: String? get() = address1
    val addressLine2: String? get() = address2
    val street: String? get() = address1
    val postcode: String? get() = postCode
    val region: String? get() = state
    val county: String? get() = state
    /**
     * countryId is read from the country object, not from a field of its own.
     */
    val countryId: String get() = country.code

    /**
     * Builds an [Address]; takes both the fluent names (`firstName(…)`) and the setter names
     * (`setFirstName(…)`).
     */
    class Builder(address: Address = EMPTY) {
        /**
         * Starts as the given address. For example, builder(address).city("Leeds").build() keeps
         * every other field of address and changes only city.
         */
        private var value = address

        fun id(id: Int) = apply { value = value.copy(id = id) }
        fun externalAddressId(id: String?) = apply { value = value.copy(externalAddressId = id) }
        fun defaultBilling(default: Boolean) = apply { value = value.copy(isDefaultBilling = default) }
        fun defaultShipping(default: Boolean) = apply { value = value.copy(isDefaultShipping = default) }
        fun addressName(name: String?) = apply { value = value.copy(addressName = name) }
        fun title(title: String?) = apply { value = value.copy(title = title) }
        fun firstName(name: String?) = apply { value = value.copy(firstName = name) }
        fun lastName(name: String?) = apply { value = value.copy(lastName = name) }
        fun phone(phone: String?) = apply { value = value.copy(phone = phone) }
        fun company(company: String?) = apply { value = value.copy(company = company) }
        /**
         * addressLine1, addressLine2 and postcode write address1, address2 and postCode. There is
         * no setter for street, region or county, as those names only read other fields.
         */
        fun addressLine1(line: String?) = apply { value = value.copy(address1 = line) }
        fun addressLine2(line: String?) = apply { value = value.copy(address2 = line) }
        fun city(city: String?) = apply { value = value.copy(city = city) }
        fun state(state: String?) = apply { value = value.copy(state = state) }
        fun postcode(postcode: String?) = apply { value = value.copy(postCode = postcode) }
        fun country(country: Country) = apply { value = value.copy(country = country) }
        fun customData(data: Serializable?) = apply { value = value.copy(customData = data) }

        /**
         * Setter-style names delegate to the fluent methods and return the same builder, so the
         * two styles can be mixed in one chain. title and company have no set form.
         */
        fun setId(id: Int) = id(id)
        fun setExternalAddressId(id: String?) = externalAddressId(id)
        fun setDefaultBilling(default: Boolean) = defaultBilling(default)
        fun setDefaultShipping(default: Boolean) = defaultShipping(default)
        fun setAddressName(name: String?) = addressName(name)
        fun setFirstName(name: String?) = firstName(name)
        fun setLastName(name: String?) = lastName(name)
        fun setPhone(phone: String?) = phone(phone)
        fun setAddress1(line: String?) = addressLine1(line)
        fun setAddress2(line: String?) = addressLine2(line)
        fun setCity(city: String?) = city(city)
        fun setState(state: String?) = state(state)
        fun setPostCode(postCode: String?) = postcode(postCode)
        fun setCountry(country: Country) = country(country)
        fun setCustomData(data: Serializable?) = customData(data)

        /**
         * Returns the current value as it stands; using the builder again affects only later
         * builds.
         */
        fun build(): Address = value
    }

    companion object {
        /** No address. */
        @JvmField
        val EMPTY = Address()

        /**
         * Returns the same shared EMPTY instance on every call.
         */
        @JvmStatic
        fun empty(): Address = EMPTY

        @JvmStatic
        fun builder(): Builder = Builder()

        /** A builder starting from the values of [address]. */
        @JvmStatic
        fun builder(address: Address): Builder = Builder(address)

        /**
         * Gives the same kind of builder as builder(), starting from EMPTY.
         */
        @JvmStatic
        fun mutableAddressBuilder(): Builder = Builder()
    }
}
