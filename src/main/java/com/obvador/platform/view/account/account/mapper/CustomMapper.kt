package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a custom content block to its row, of the first custom row type.
 */
class CustomMapper : Mapper<AccountContentItem.Custom, ContentBlock.Custom> {

    override fun map(origin: ContentBlock.Custom) = AccountContentItem.Custom(origin, 0)
}
