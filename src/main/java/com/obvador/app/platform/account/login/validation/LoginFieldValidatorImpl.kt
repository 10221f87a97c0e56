/*
 * Accepts a login only if EmailValidator passes the email and PasswordValidator passes the
 * password, each given the field's current value and its focus holder. The && short-circuits, so
 * the password is not checked when the email fails.
 */
package com.obvador.app.platform.account.login.validation

import com.obvador.app.platform.fields.EmailValidator
import com.obvador.app.platform.account.fields.validators.PasswordValidator
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel

import javax.inject.Inject

class LoginFieldValidatorImpl @Inject constructor(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator
) : LoginFieldValidator {

    override fun validateLogin(loginViewModel: LoginViewModel): Boolean {
        return emailValidator.validate(loginViewModel.email.get(), loginViewModel.emailFocus) &&
            passwordValidator.validate(loginViewModel.password.get(), loginViewModel.passwordFocus)
    }

}
