package com.obvador.app.platform.data.network.api.account.models

/**
 * Profile update request (legacy account API). Open, with a no-argument constructor and settable
 * fields, so that client models can extend it.
 */
open class NetworkUpdateProfileRequest {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var expressCheckout: Boolean? = null
    var employeeId: String? = null
    var storeId: String? = null
    var isPromotion: Boolean? = null
}
