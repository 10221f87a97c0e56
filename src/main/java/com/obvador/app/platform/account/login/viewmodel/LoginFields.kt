/*
 * Observable email and password values bound to the login form.
 */
package com.obvador.app.platform.account.login.viewmodel

import androidx.databinding.ObservableField

interface LoginFields {
    val email: ObservableField<String>
    val password: ObservableField<String>
}
