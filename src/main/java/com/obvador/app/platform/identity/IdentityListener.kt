package com.obvador.app.platform.identity

/**
 * Implementations are injected as a set into IdentityNotifier and told each new identity.
 */
internal interface IdentityListener {
    /**
     * Notify the provider that the user identity has changed
     */
    fun onIdentityChanged(identity: String)
}
