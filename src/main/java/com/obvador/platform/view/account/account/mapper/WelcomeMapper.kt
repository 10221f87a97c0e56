package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.storage.AccountPreferences
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Welcome content block to its row, with the names of the signed-in account's profile.
 */
class WelcomeMapper(
    private val accountPreferences: AccountPreferences
) : Mapper<AccountContentItem.Welcome, ContentBlock.Welcome> {

    override fun map(origin: ContentBlock.Welcome) = AccountContentItem.Welcome(
        origin.copy(firstName = accountPreferences.firstName(), lastName = accountPreferences.lastName()))
}
