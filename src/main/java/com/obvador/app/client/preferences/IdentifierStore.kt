/*
 * Contract for a single string identifier that can be read and written.
 */
package com.obvador.app.client.preferences

interface IdentifierStore {
    var identifier: String
}
