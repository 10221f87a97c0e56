package com.obvador.app.platform.core.helper

import app.user.model.User
import com.obvador.app.platform.domain.account.model.AccountDetails

/**
 * Builds the app [User] that an account profile stands for.
 */
interface ValidationHelper {

    fun toUser(userId: String, profile: AccountDetails): User
}
