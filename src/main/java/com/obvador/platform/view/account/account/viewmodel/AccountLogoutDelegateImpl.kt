package com.obvador.platform.view.account.account.viewmodel

/**
 * The account screen's logout delegate.
 */
class AccountLogoutDelegateImpl : AccountLogoutDelegate
