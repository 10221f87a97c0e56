/*
 * Result of KlarnaSliceIn3Eligibility: two stateless singletons, plus BelowMinimum carrying a
 * message already formatted with the threshold.
 */
package com.obvador.app.client.checkout.klarna.source.usecase

sealed class KlarnaSliceIn3CheckResult {

    object Valid : KlarnaSliceIn3CheckResult()
    class BelowMinimum(val message: String) : KlarnaSliceIn3CheckResult()
    object Unavailable : KlarnaSliceIn3CheckResult()
}
