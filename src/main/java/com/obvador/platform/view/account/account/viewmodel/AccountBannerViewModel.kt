package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData

/**
 * What a banner row of the account screen binds: the image to load and its title.
 */
interface AccountBannerViewModel {

    val imageUrl: LiveData<String>

    val title: LiveData<String>
}
