/*
 * Declares banner loading for a session user and country, with each result wrapped in a
 * RepositoryModel.
 */
package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.entity.banner.BannerRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.models.user.UserWithCountry
import io.reactivex.Observable

/**
 * Loads the home screen banners for the session user and country.
 */
interface HomeBannersRepository {

    /**
     * Takes an explicit BannerRequest, while getHomeBanners needs only the user and country.
     */
    fun getBanners(userWithCountry: UserWithCountry, request: BannerRequest): Observable<RepositoryModel<List<Banner>>>

    fun getHomeBanners(userWithCountry: UserWithCountry): Observable<RepositoryModel<List<Banner>>>
}
