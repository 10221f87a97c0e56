package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData

/**
 * What a link row of the account screen binds: its title.
 */
interface AccountLinkViewModel {

    val title: LiveData<String>
}
