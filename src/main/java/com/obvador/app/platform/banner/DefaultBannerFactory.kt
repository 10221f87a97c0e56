/*
 * Supplies banner view models through a BannerViewModelFactory that takes no dependencies. Each
 * create call returns a new instance, not a shared one.
 */
package com.obvador.app.platform.banner

import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.ui.banner.factory.BannerFactory
import com.obvador.app.platform.ui.banner.viewmodel.BannerViewModelFactory
import com.obvador.app.platform.ui.common.factory.ViewModelFactory
import javax.inject.Inject

internal class DefaultBannerFactory @Inject constructor() : BannerFactory {

    override fun create(): ViewModelFactory<Page> {
        return BannerViewModelFactory()
    }
}
