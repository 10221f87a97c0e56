package com.obvador.app.platform.data.network.api.account.models

/**
 * Account profile as the platform server sends and receives it (legacy account API). Open, with
 * a no-argument constructor and settable fields, so that client models can extend it.
 */
open class NetworkProfile {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var username: String? = null
    var phone: String? = null
    var encryptedPassword: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var loyaltyCardNumber: String? = null
    var expressCheckout: Boolean? = null
    var isNewsletterSignUp: Boolean? = null
    var isPromotion: Boolean? = null
    var storeId: String? = null
    var employeeId: String? = null
    var isBagMerged: Boolean? = null
    var isBagMergedMessage: String? = null
    var cookies: List<String>? = null
}
