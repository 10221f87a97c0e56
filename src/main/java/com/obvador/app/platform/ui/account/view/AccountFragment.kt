package com.obvador.app.platform.ui.account.view

import com.obvador.platform.view.account.account.ui.PoqAccountFragment

/**
 * The account tab: the account content screen, as AccountActivity shows it.
 */
class AccountFragment : PoqAccountFragment()
