/*
 * Read-write access to the three Klarna-disabled order ids.
 */
package com.obvador.app.client.preferences

interface KlarnaDisabledOrderStore {
    var klarnaDisabledOrderIdForSliceIn4: Int
    var klarnaDisabledOrderId: Int
    var klarnaDisabledOrderIdForSliceIn3: Int
}
