package com.obvador.app.platform.session.account

import com.obvador.app.platform.domain.session.profile.ProfileRepository
import com.obvador.app.platform.repository2.AccountRepository

/**
 * The account repository and the user id source, handed together to the account screens (the
 * counterpart of ProfileUseCase).
 */
class AccountUseCase(
    val accountRepository: AccountRepository,
    val profileRepository: ProfileRepository
)
