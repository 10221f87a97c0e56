package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Space content block to its row.
 */
class SpaceMapper : Mapper<AccountContentItem.Space, ContentBlock.Space> {

    override fun map(origin: ContentBlock.Space) = AccountContentItem.Space(origin)
}
