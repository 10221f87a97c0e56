package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Link content block to its row.
 */
class LinkMapper : Mapper<AccountContentItem.Link, ContentBlock.Link> {

    override fun map(origin: ContentBlock.Link) = AccountContentItem.Link(origin)
}
