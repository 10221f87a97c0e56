/*
 * Contract deciding whether a login form may be submitted.
 */
package com.obvador.app.platform.account.login.validation

import com.obvador.app.platform.account.login.viewmodel.LoginViewModel

interface LoginFieldValidator {
    fun validateLogin(loginViewModel: LoginViewModel): Boolean
}
