package com.obvador.app.platform.core.account.profile

import app.user.usecase.GetUser
import com.obvador.app.platform.domain.session.profile.ProfileRepository

/**
 * The id of the user stored on the device.
 */
class ProfileLocalSource(
    private val getUser: GetUser
) : ProfileRepository {

    override fun retrieveUserId(): String = getUser().poqUserId
}
