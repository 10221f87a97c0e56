/*
 * Copies the current email and password values from the bound fields into a new LoginRequest;
 * values are read once, at call time, so later edits are not reflected.
 */
package com.obvador.app.platform.account.login.mapper

import com.obvador.app.platform.account.login.viewmodel.LoginFields
import com.obvador.app.platform.domain.account.model.LoginRequest

import javax.inject.Inject

class LoginRequestMapperImpl @Inject constructor() : LoginRequestMapper {
    override fun createLoginRequest(viewModel: LoginFields): LoginRequest {
        return LoginRequest.newBuilder()
            .setEmail(viewModel.email.get())
            .setPassword(viewModel.password.get())
            .build()
    }
}
