package com.obvador.app.client.factory.recommendations

import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.HomeBannersRepository
import com.obvador.app.platform.session.user.UserWithCountryProvider
import com.obvador.app.platform.domain.session.banners.HomeBannersLoaderContract
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import io.reactivex.Observable
import javax.inject.Inject

/**
 * HomeBannersLoader is the default implementation to retrieve the banners to be show in the home recyclerview
 * this implementation adds the "recommended" banner, for countries other than the US, at the end of the list,
 * at most at position 19
 */
class HomeBannersLoader @Inject constructor(
    private val homeBannersRepository: HomeBannersRepository,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val getAuthentication: UserWithCountryProvider
) : HomeBannersLoaderContract {

    override fun getHomeBanners(): Observable<RepositoryModel<List<Banner>>> {
        // Same insertion rule as HomeBannersInteractor, but loads without a BannerRequest.
        return homeBannersRepository.getHomeBanners(getAuthentication.invoke())
            .flatMap {
                // data is used directly here, with no empty-list fallback.
                val items = it.data.toMutableList()
                // Outside the US the placeholder goes at the list end, or at index 19 once there
                // are 19 or more banners.
                if (getCurrentCountryConfig.invoke().countryCode != "US") {
                    items.add(
                        HomeBannerDefaults.clampPosition(items.size),
                        HomeBannerDefaults.createPlaceholderBanner()
                    )
                }
                // Read-only copy, keeping the repository status code.
                Observable.just(RepositoryModel(items.toList(), it.statusCode))
            }
    }
}
