/*
 * Contract for turning the login form fields into a LoginRequest.
 */
package com.obvador.app.platform.account.login.mapper

import com.obvador.app.platform.account.login.viewmodel.LoginFields
import com.obvador.app.platform.domain.account.model.LoginRequest

interface LoginRequestMapper {
    fun createLoginRequest(viewModel: LoginFields): LoginRequest
}
