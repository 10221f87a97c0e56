/*
 * Extends the platform update-profile request with a newsletterSignUp flag, which stays null until
 * it is set.
 */
package com.obvador.app.client.data.network.model

import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest

class MsgNetworkUpdateProfileRequest : NetworkUpdateProfileRequest() {
    var newsletterSignUp: Boolean? = null
}
