package com.obvador.platform.component.zenvovo.domain.usecase

import com.obvador.platform.component.zenvovo.domain.model.ZenvoVoEvent
import com.retail.platform.domain.zenvovo.data.bridge.javascript.web.JavascriptBridgeInterface
import io.reactivex.Observable

/**
 * The events the checkout page sends through the JavaScript bridge.
 */
class ObserveZenvoVoEvents(private val bridge: JavascriptBridgeInterface) {

    operator fun invoke(): Observable<ZenvoVoEvent> = bridge.events
}
