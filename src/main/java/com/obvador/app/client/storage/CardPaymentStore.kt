/*
 * Extends account storage with a read-only card id and nullable, writable Stripe card details.
 */
package com.obvador.app.client.storage

import com.obvador.app.client.view.checkout.paymentmethod.card.stripe.StripePayment
import com.obvador.app.platform.repository.storage.AccountStorage

interface CardPaymentStore : AccountStorage {
    val cardId: String?
    var cardDetails: StripePayment?
}
