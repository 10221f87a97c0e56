package com.obvador.app.platform.data.network.api.addressbook.models

/**
 * Address as the platform server sends and receives it (address book and checkout APIs). Open,
 * with its fields in constructor order, so that client models can extend it.
 */
open class NetworkAddress(
    var id: Int?,
    var externalAddressId: String?,
    var isDefaultBilling: Boolean?,
    var isDefaultShipping: Boolean?,
    var useBillingAsShipping: Boolean?,
    var addressName: String?,
    var firstName: String?,
    var lastName: String?,
    var phone: String?,
    var address1: String?,
    var address2: String?,
    var city: String?,
    var state: String?,
    var country: String?,
    var countryId: String?,
    var postCode: String?
)
