package com.obvador.app.platform.data.banners

import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The platform server's home banners.
 */
interface HomeBannersApi {

    @GET("banners")
    fun getBanners(): Observable<List<NetworkBanner>>
}
