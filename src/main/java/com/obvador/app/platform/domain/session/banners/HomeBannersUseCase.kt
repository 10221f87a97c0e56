package com.obvador.app.platform.domain.session.banners

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.entity.banner.BannerRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

/**
 * Loads the banners shown on the home screen for a [BannerRequest].
 */
interface HomeBannersUseCase {

    fun execute(request: BannerRequest): Observable<RepositoryModel<List<Banner>>>
}
