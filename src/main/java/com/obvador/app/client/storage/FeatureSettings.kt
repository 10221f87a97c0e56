/*
 * Contract for payment feature toggles and the float thresholds for the Klarna slice-in-3 and
 * slice-in-4 options.
 */
package com.obvador.app.client.storage

interface FeatureSettings {
    var is3DSecureEnabled: Boolean
    var klarnaSliceIn4Threshold: Float
    var isPayPalEnabled: Boolean
    var isKlarnaSliceIn4Enabled: Boolean
    var klarnaSliceIn3Threshold: Float

    var isKlarnaPayLaterEnabled: Boolean
    var isKlarnaSliceIn3Enabled: Boolean
}
