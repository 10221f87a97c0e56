/*
 * Result of KlarnaSliceIn4Eligibility, shaped like the slice-in-3 result: two singletons and a
 * BelowMinimum that holds a message.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

sealed class KlarnaSliceIn4CheckResult {

    object Valid : KlarnaSliceIn4CheckResult()
    class BelowMinimum(val message: String) : KlarnaSliceIn4CheckResult()
    object Unavailable : KlarnaSliceIn4CheckResult()
}
