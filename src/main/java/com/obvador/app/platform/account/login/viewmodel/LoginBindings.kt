/*
 * Message text for the view plus register and forgot-password click handlers.
 */
package com.obvador.app.platform.account.login.viewmodel

import androidx.databinding.ObservableField

interface LoginBindings {
    val message: ObservableField<String>
    fun onRegisterClick()
    fun onForgotPasswordClick()
}
