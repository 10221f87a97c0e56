package com.obvador.platform.view.account.account.viewmodel

/**
 * The account screen's error delegate.
 */
class AccountErrorDelegateImpl : AccountErrorDelegate
