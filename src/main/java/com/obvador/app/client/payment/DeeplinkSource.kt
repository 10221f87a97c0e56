/*
 * Declares how a Klarna source is fetched from Klarna details, either directly or selected by a
 * tag string.
 */
package com.obvador.app.client.payment

import com.obvador.app.client.checkout.KlarnaDetails
import com.obvador.app.client.checkout.klarna.KlarnaSource
import io.reactivex.Single

interface DeeplinkSource {

  fun fetchDeeplink(details: KlarnaDetails): Single<KlarnaSource>

  fun fetchDeeplinkByTag(tag: String, details: KlarnaDetails): Single<KlarnaSource>
}
