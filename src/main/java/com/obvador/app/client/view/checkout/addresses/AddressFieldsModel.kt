/*
 * Holds the display values of one address row and fills them from an Address. It marks the row
 * selected when the address matches the current selection field by field.
 */
package com.obvador.app.client.view.checkout.addresses

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.address.model.Address

class AddressFieldsModel : AddressFields {
    override val name = ObservableField<String>()
    override val addressLine2 = ObservableField<String>()
    override val company = ObservableField<String>()
    override val hasCompany = ObservableBoolean()
    override val addressLine1 = ObservableField<String>()
    override val isSelected = ObservableBoolean()

    /**
     * Globally verifies addresses content.
     *
     * @param currentAddress compared address (left operand).
     * @param address        compared address (right operand).
     * @return `true` if addresses content is considered equal.
     */
    fun isSameAddress(currentAddress: Address, address: Address?): Boolean {
        // Identity short-circuits to true; otherwise each field is compared in turn and the first
        // difference returns false. A null address differs whenever currentAddress.id is non-null.
        // For postcodes, a null on the left matches only a null on the right: null and null gives
        // true, "AB1" and null gives false.
        return when {
            currentAddress === address -> true
            currentAddress.id != address?.id -> false
            currentAddress.isDefaultShipping != address.isDefaultShipping -> false
            currentAddress.isDefaultBilling != address.isDefaultBilling -> false
            currentAddress.title != address.title -> false
            currentAddress.addressLine2 != address.addressLine2 -> false
            currentAddress.firstName != address.firstName -> false
            currentAddress.lastName != address.lastName -> false
            currentAddress.phone != address.phone -> false
            currentAddress.addressLine1 != address.addressLine1 -> false
            currentAddress.company != address.company -> false
            currentAddress.city != address.city -> false
            currentAddress.country != address.country -> false
            currentAddress.region != address.region -> false
            else -> currentAddress.postcode?.equals(address.postcode) ?: (address.postcode == null)
        }
    }

    fun bind(address: Address, selection: Address?) {
        name.set(address.firstName + " " + address.lastName)
        addressLine1.set(address.addressLine1)
        company.set(address.company)
        hasCompany.set(!address.company.isNullOrEmpty())
        // The second line joins city and postcode, skipping nulls. City "Leeds" with postcode
        // "LS1" gives "Leeds, LS1", a null postcode gives "Leeds", and both null give an empty
        // string.
        addressLine2.set(listOfNotNull(address.city, address.postcode).joinToString(", "))
        isSelected.set(isSameAddress(address, selection))
    }
}
