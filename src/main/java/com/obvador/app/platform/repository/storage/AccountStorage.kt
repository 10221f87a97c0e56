package com.obvador.app.platform.repository.storage

import com.obvador.app.platform.domain.account.model.AccountDetails

/**
 * Local store of the signed-in account: its tokens and profile.
 */
interface AccountStorage {

    fun getAccessToken(): String?

    fun getRefreshToken(): String?

    fun setRefreshToken(refreshToken: String)

    /** Stores the profile of the signed-in account. */
    fun setProfile(profile: AccountDetails)

    /** Forgets the signed-in account. */
    fun logout()
}
