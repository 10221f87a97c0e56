package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Title content block to its row.
 */
class TitleMapper : Mapper<AccountContentItem.Title, ContentBlock.Title> {

    override fun map(origin: ContentBlock.Title) = AccountContentItem.Title(origin)
}
