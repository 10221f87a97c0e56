package com.obvador.platform.view.account.account.viewmodel

/**
 * The account screen's intent delegate.
 */
class AccountIntentDelegateImpl : AccountIntentDelegate
