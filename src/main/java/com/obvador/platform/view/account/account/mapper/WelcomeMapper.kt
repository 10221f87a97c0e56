package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Welcome content block to its row.
 */
class WelcomeMapper : Mapper<AccountContentItem.Welcome, ContentBlock.Welcome> {

    override fun map(origin: ContentBlock.Welcome) = AccountContentItem.Welcome(origin)
}
