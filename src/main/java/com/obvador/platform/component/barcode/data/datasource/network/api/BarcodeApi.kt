/*
 * Declares one Retrofit search call that returns a BarcodeList as an RxJava Single.
 */
package com.obvador.platform.component.barcode.data.datasource.network.api

import com.obvador.platform.component.barcode.data.datasource.network.model.BarcodeList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface BarcodeApi {

    /**
     * Retrofit sends each headers entry as a request header and each paramsMap entry as a query
     * parameter.
     */
    @GET("search")
    fun getBarcodeList(@HeaderMap headers: Map<String, String>, @QueryMap paramsMap: Map<String, String>):
            Single<BarcodeList>

}
