package com.obvador.platform.view.account.account.viewmodel

/**
 * The account screen's login delegate.
 */
class AccountLoginDelegateImpl : AccountLoginDelegate
