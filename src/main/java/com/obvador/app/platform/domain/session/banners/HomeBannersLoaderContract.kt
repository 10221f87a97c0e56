package com.obvador.app.platform.domain.session.banners

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * Loads the banners shown on the home screen.
 */
interface HomeBannersLoaderContract {

    fun getHomeBanners(): Observable<RepositoryModel<List<Banner>>>
}
