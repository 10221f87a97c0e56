package com.obvador.app.platform.datasource.network.mapper

import com.obvador.app.platform.data.network.api.account.models.NetworkCredentials
import com.obvador.app.platform.domain.account.model.LoginRequest
import javax.inject.Inject

/**
 * Maps the login screen's credentials to the body of the legacy login call: the e-mail is the user name.
 */
class DomainToNetworkLoginRequestMapper @Inject constructor() {

    fun mapToNetworkLoginRequest(loginRequest: LoginRequest): NetworkCredentials =
        NetworkCredentials().apply {
            username = loginRequest.email
            password = loginRequest.password
        }
}
