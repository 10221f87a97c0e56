package com.obvador.app.platform.data.network.security

/**
 * Holds the key material the application hands over at start-up (MissguidedApplication.initSecurity).
 */
object Se4cur3 {

    internal var keyMaterial: ByteArray = ByteArray(0)
        private set

    /**
     * Keeps a copy of the given key material; a later call replaces it.
     */
    fun init(key: ByteArray) {
        keyMaterial = key.copyOf()
    }
}
