package com.obvador.platform.component.zenvovo.domain.model

import com.obvador.platform.poqresult.PoqError

/**
 * What the web checkout page reports through its JavaScript bridge.
 */
sealed class ZenvoVoEvent {

    object NavigateBack : ZenvoVoEvent()

    data class Error(val error: PoqError) : ZenvoVoEvent()

    object CartReset : ZenvoVoEvent()

    object Failure : ZenvoVoEvent()

    data class OnZenvoVoCompleted(val checkoutState: CheckoutState) : ZenvoVoEvent()
}
