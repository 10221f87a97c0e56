package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Logout content block to its row.
 */
class LogoutMapper : Mapper<AccountContentItem.Logout, ContentBlock.Logout> {

    override fun map(origin: ContentBlock.Logout) = AccountContentItem.Logout(origin)
}
