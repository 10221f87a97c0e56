/*
 * Carries the login e-mail and password, both nullable, and offers a builder that Java code can
 * chain.
 */
package com.obvador.app.platform.domain.account.model

/**
 * Credentials entered on the login screen.
 */
data class LoginRequest(
    val email: String?,
    val password: String?
) {

    /**
     * Unset fields stay null, so build can be called at any point.
     */
    class Builder {
        private var email: String? = null
        private var password: String? = null

        fun setEmail(email: String?) = apply { this.email = email }
        fun setPassword(password: String?) = apply { this.password = password }

        fun build(): LoginRequest = LoginRequest(email, password)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
