package com.obvador.app.platform.ui.account.view

import com.obvador.platform.core.ui.PlaceholderFragment

/**
 * The account tab. Its content comes with the account feature; until then it is a placeholder.
 */
class AccountFragment : PlaceholderFragment()
