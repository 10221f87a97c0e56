package com.obvador.platform.view.account.account.viewmodel

/**
 * The account content delegate over the screen's view model.
 */
class AccountContentDelegateImpl(override val viewModel: AccountViewModel) : AccountContentDelegate
