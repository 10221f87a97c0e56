package com.obvador.app.platform.session.account

import java.security.NoSuchAlgorithmException

/**
 * Implementations may throw NoSuchAlgorithmException while clearing, so callers must handle it.
 */
interface LogoutAction {
    /**
     * Clear the current account logged info.
     */
    @Throws(NoSuchAlgorithmException::class)
    operator fun invoke()
}
