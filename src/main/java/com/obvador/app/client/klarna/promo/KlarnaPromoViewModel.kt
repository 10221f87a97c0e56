/*
 * Contract for a Klarna promo view: text, visibility, info click, refresh.
 */
package com.obvador.app.client.klarna.promo

import androidx.lifecycle.LiveData

interface KlarnaPromoViewModel {
    
    fun onInfoClicked()

    val message: LiveData<String>

    val klarnaVisible: LiveData<Boolean>

    fun refresh()
}
