/*
 * Creates or updates a payment source through KlarnaApi and returns it as a KlarnaSource. Each
 * call maps KlarnaDetails to a network request, sends it with the app id from AppConfig, and maps
 * the network response back.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.checkout.KlarnaDetails
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.data.network.api.KlarnaApi
import com.obvador.app.client.data.network.model.NetworkKlarnaSourceRequest
import com.obvador.app.client.data.network.model.NetworkKlarnaSourceResponse
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.AppConfig

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

import javax.inject.Inject

/**
 * Implements DeeplinkSource for Klarna by pairing a request mapper with a response mapper.
 */
class KlarnaSourceRepository @Inject internal constructor(
        private val klarnaApi: KlarnaApi,
        private val appConfig: AppConfig,
        private val klarnaSourceRequestMapper: Mapper<NetworkKlarnaSourceRequest, KlarnaDetails>,
        private val klarnaSourceResponseMapper: Mapper<KlarnaSource, NetworkKlarnaSourceResponse>
) : DeeplinkSource {

    override fun fetchDeeplink(klarnaDetails: KlarnaDetails): Single<KlarnaSource> {
        // The request is mapped when this method is called, on the caller's thread, before
        // anything subscribes. The network call itself is subscribed on the io scheduler.
        return klarnaApi.createSource(appConfig.appId, klarnaSourceRequestMapper.map(klarnaDetails))
                .subscribeOn(Schedulers.io())
                .map { klarnaSourceResponseMapper.map(it) }
    }

    /**
     * sourceId names the source to update; the same details are mapped and sent again.
     */
    override fun fetchDeeplinkByTag(sourceId: String, klarnaDetails: KlarnaDetails): Single<KlarnaSource> {
        // The response mapping runs on the thread that emits the result, which is normally the io
        // thread.
        return klarnaApi.updateSource(appConfig.appId, sourceId, klarnaSourceRequestMapper.map(klarnaDetails))
                .subscribeOn(Schedulers.io())
                .map { klarnaSourceResponseMapper.map(it) }
    }
}
