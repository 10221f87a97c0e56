/*
 * Contract for the login screen view model: the form fields, focus and error flags, a loading
 * flag, streams of user and error messages, and the login and register actions.
 */
package com.obvador.app.platform.account.login.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.obvador.app.platform.view.account.AccountFormModel
import com.obvador.app.platform.view.base.BaseViewModel2

import io.reactivex.Observable

interface LoginViewModel : BaseViewModel2, LoginFields {

    val baseFormViewModel: AccountFormModel

    val messages: Observable<String>

    val errorMessages: Observable<String>

    val passwordError: ObservableBoolean

    val emailFocus: ObservableInt

    val passwordFocus: ObservableInt

    val loading: ObservableBoolean

    fun onLoginClick()

    fun openRegister()

}
