/*
 * Fetches the banner list from HomeBannersApi and converts each NetworkBanner into a domain
 * Banner. Missing text is filled with empty strings, and the fields NetworkBanner lacks get fixed
 * values.
 */
package com.obvador.app.platform.data.banners

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.entity.banner.BannerRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.models.user.UserWithCountry
import com.obvador.app.platform.domain.repository.HomeBannersRepository
import io.reactivex.Observable

/**
 * Loads the home banners from the server, in the order it sends them; a failed call gives an
 * unsuccessful model with the error's message.
 */
class HomeBannersRepositoryImpl(private val api: HomeBannersApi) : HomeBannersRepository {

    /**
     * Delegates to getHomeBanners, so both entry points load the same list.
     */
    override fun getBanners(userWithCountry: UserWithCountry, request: BannerRequest): Observable<RepositoryModel<List<Banner>>> =
        getHomeBanners(userWithCountry)

    /**
     * The position comes from the list index, so the first banner gets 0, the second 1, and so on
     * in the server's order.
     */
    override fun getHomeBanners(userWithCountry: UserWithCountry): Observable<RepositoryModel<List<Banner>>> =
        api.getBanners()
            .map { banners -> RepositoryModel.createSuccessfulModel(banners.mapIndexed { position, banner -> banner.toBanner(position) }) }
            .onErrorReturn { RepositoryModel.createUnsuccessfulModel(it.message) }

    /**
     * A null title, imageUrl or link becomes "", and the title also serves as the content
     * description. The action and video fields get fixed empty or false values, while the id,
     * sizes, margins and full-width flag are copied as they are.
     */
    private fun NetworkBanner.toBanner(position: Int) = Banner(
        id = id,
        title = title ?: "",
        imageUrl = imageUrl ?: "",
        link = link ?: "",
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        position = position,
        actionType = "",
        actionParameter = "",
        contentDescription = title ?: "",
        isFullWidth = isFullWidth,
        isVideo = false,
        videoUrl = "",
        marginLeft = marginLeft,
        marginTop = marginTop,
        marginRight = marginRight,
        marginBottom = marginBottom
    )
}
