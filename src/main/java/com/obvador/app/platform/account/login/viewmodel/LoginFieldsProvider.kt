/*
 * Supplies login screen bindings: the message field is filled once, at construction, from the
 * account config's login message, and the register and forgot-password clicks go straight to the
 * navigator. The private field named email holds that message.
 */
package com.obvador.app.platform.account.login.viewmodel

import androidx.databinding.ObservableField

import com.obvador.app.platform.domain.config.AccountConfigRepository
import com.obvador.app.platform.navigation.Navigator

import javax.inject.Inject

class LoginFieldsProvider @Inject constructor(
    private val accountConfigRepository: AccountConfigRepository,
    private val navigator: Navigator
) : LoginBindings {
    private val email = ObservableField<String>(loadEmail())
    override val message: ObservableField<String>
        get() {
            return email
        }

private fun loadEmail(): String {
        return accountConfigRepository.getAccountConfig().getLoginMessage()
    }

    override fun onRegisterClick() {
        navigator.openRegistration()
    }

    override fun onForgotPasswordClick() {
        navigator.openForgotPassword()
    }
}
