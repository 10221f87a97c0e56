package com.obvador.app.platform.domain.session.profile

/**
 * The session's user profile.
 */
interface ProfileRepository {

    /** The id of the current user. */
    fun retrieveUserId(): String
}
