/*
 * Declares the Retrofit calls that start a checkout and then complete it.
 */
package com.obvador.platform.component.zenvovo.data.datasource.network.api

import com.obvador.platform.component.zenvovo.data.datasource.network.model.CheckoutCompleteRequest
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ZenvoVoApi {

    /**
     * The POST sends no body, only headers, and the reply is decoded as a ZenvoVo.
     */
    @POST("checkout/start")
    fun getZenvoVo(@HeaderMap headers: Map<String, String>)
            : Single<ZenvoVo>

    /**
     * Returns a Completable, so only success or failure reaches the caller.
     */
    @POST("checkout/complete")
    fun completeZenvoVo(
        @HeaderMap headers: Map<String, String>,
        @Body request: CheckoutCompleteRequest
    ): Completable
}
