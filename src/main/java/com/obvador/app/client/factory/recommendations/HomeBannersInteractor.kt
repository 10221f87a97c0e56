package com.obvador.app.client.factory.recommendations

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.entity.banner.BannerRequest
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.HomeBannersRepository
import com.obvador.app.platform.session.user.UserWithCountryProvider
import com.obvador.app.platform.domain.session.banners.HomeBannersUseCase
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import io.reactivex.Observable
import javax.inject.Inject

/**
 * HomeBannersInteractor is the default implementation
 * to retrieve the banners to be show in the home recyclerview
 * this implementation adds the "recommended" banner, for countries
 * other than the US, at the end of the list, at most at position 19.
 */
class HomeBannersInteractor @Inject constructor(
    private val homeBannersRepository: HomeBannersRepository,
    private val getAuthentication: UserWithCountryProvider,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : HomeBannersUseCase {

    override fun execute(request: BannerRequest): Observable<RepositoryModel<List<Banner>>> {
        return homeBannersRepository.getBanners(getAuthentication.invoke(), request)
            .flatMap {
                // Null data becomes an empty list, so outside the US the placeholder is then the
                // only item.
                var items = it.data?.toMutableList() ?: mutableListOf()
                // The US gets the repository list unchanged.
                if (getCurrentCountryConfig.invoke().countryCode != "US") {
                    // Appends at the end for up to 19 banners; with 25 banners it goes in at index
                    // 19, ahead of the last six.
                    items.add(
                        HomeBannerDefaults.clampPosition(items.size),
                        HomeBannerDefaults.createPlaceholderBanner()
                    )
                }
                // Re-wrapped as a read-only copy keeping the repository status code.
                Observable.just(RepositoryModel(items.toList(), it.statusCode))
            }
    }
}
