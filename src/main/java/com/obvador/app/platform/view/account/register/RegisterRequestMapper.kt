package com.obvador.app.platform.view.account.register

import com.obvador.app.platform.domain.account.model.CreateProfileRequest

/**
 * Builds the create-profile request from the register form.
 */
interface RegisterRequestMapper {

    fun toCreateProfileRequest(viewModel: RegisterAccountViewModel): CreateProfileRequest
}
