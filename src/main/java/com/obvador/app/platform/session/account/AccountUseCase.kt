package com.obvador.app.platform.session.account

import com.obvador.app.platform.core.account.profile.ProfileUseCase

/**
 * The account repository and the user id source, handed together to the account screens: the same as ProfileUseCase.
 */
typealias AccountUseCase = ProfileUseCase
