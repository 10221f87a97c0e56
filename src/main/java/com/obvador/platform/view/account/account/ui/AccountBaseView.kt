/*
 * Declares an abstract account-screen base that adds nothing to BaseFragment's behavior.
 */
package com.obvador.platform.view.account.account.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class AccountBaseView : BaseFragment()
