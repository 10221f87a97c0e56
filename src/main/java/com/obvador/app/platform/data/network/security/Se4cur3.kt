package com.obvador.app.platform.data.network.security

/**
 * Holds the key material the application hands over at start-up (MissguidedApplication.initSecurity).
 */
object Se4cur3 {

    private var keyMaterial: ByteArray = ByteArray(0)

    /**
     * Keeps a copy of the given key material; a later call replaces it.
     */
    fun init(key: ByteArray) {
        keyMaterial = key.copyOf()
    }
}
