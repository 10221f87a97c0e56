/*
 * Adds a county field to the platform address model and hands every other field, in the same
 * order, to NetworkAddress's constructor.
 */
package com.obvador.app.client.data.network.model

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress

/**
 * The sixteen base arguments are passed by position, so reordering parameters here or in
 * NetworkAddress would silently swap values of the same type, such as city and state. county has
 * no default, so each caller must supply it, even as null.
 */
class MsgNetworkAddress(
    id: Int?,
    externalAddressId: String?,
    isDefaultBilling: Boolean?,
    isDefaultShipping: Boolean?,
    useBillingAsShipping: Boolean?,
    addressName: String?,
    firstName: String?,
    lastName: String?,
    phone: String?,
    address1: String?,
    address2: String?,
    city: String?,
    state: String?,
    country: String?,
    countryId: String?,
    postCode: String?,
    var county: String?
) : NetworkAddress(
    id,
    externalAddressId,
    isDefaultBilling,
    isDefaultShipping,
    useBillingAsShipping,
    addressName,
    firstName,
    lastName,
    phone,
    address1,
    address2,
    city,
    state,
    country,
    countryId,
    postCode
)
