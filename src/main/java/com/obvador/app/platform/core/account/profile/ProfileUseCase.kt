package com.obvador.app.platform.core.account.profile

import com.obvador.app.platform.domain.session.profile.ProfileRepository
import com.obvador.app.platform.repository2.AccountRepository

/**
 * Gives screens access to the signed-in user's account and session profile.
 */
class ProfileUseCase(
    val accountRepository: AccountRepository,
    val profileRepository: ProfileRepository
)
