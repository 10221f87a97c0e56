package com.obvador.platform.view.account.account.viewmodel

/**
 * The account screen's events delegate.
 */
class AccountEventsDelegateImpl : AccountEventsDelegate
