package com.obvador.platform.view.account.account.viewmodel

/**
 * Gives the account rows the screen's view model; no row calls on it yet.
 */
interface AccountContentDelegate {
    val viewModel: AccountViewModel
}
