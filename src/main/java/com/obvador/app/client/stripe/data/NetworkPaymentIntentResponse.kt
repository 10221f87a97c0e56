/*
 * Payment-intent reply; either field may be absent, hence nullable.
 */
package com.obvador.app.client.stripe.data

import androidx.annotation.Keep

@Keep
data class NetworkPaymentIntentResponse(val paymentIntentId: String?, val message: String?)
