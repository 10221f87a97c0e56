/*
 * Turns string messages from a WebView page into ZenvoVoEvent values and exposes them as an
 * Observable.
 */
package com.retail.platform.domain.zenvovo.data.bridge.javascript.web

import android.webkit.JavascriptInterface
import com.google.gson.JsonParser
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVoEvent
import com.obvador.platform.poqresult.PoqError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The object the checkout page reaches as `android`: the page calls
 * `android.postMessage(event, data)` and each known event is passed on as a [ZenvoVoEvent].
 */
class JavascriptBridgeInterface {

    /**
     * A PublishSubject keeps nothing, so messages that arrive before anyone subscribes are lost.
     */
    private val subject = PublishSubject.create<ZenvoVoEvent>()

    /**
     * hide() stops subscribers from casting back to the subject and pushing events.
     */
    val events: Observable<ZenvoVoEvent> = subject.hide()

    @JavascriptInterface
    fun postMessage(event: String, data: String?) {
        // Unknown event names are dropped. checkoutcompleted needs data that is a JSON object with
        // a string orderId, such as {"orderId":"123"}, or the parse throws. error turns null data
        // into an empty message.
        when (event) {
            "navigateback" -> subject.onNext(ZenvoVoEvent.NavigateBack)
            "cartreset" -> subject.onNext(ZenvoVoEvent.CartReset)
            "failure" -> subject.onNext(ZenvoVoEvent.Failure)
            "error" -> subject.onNext(ZenvoVoEvent.Error(PoqError.ErrorStateMessage(data.orEmpty())))
            "checkoutcompleted" -> subject.onNext(ZenvoVoEvent.OnZenvoVoCompleted(
                CheckoutState(JsonParser.parseString(data).asJsonObject.get("orderId").asString)))
        }
    }
}
