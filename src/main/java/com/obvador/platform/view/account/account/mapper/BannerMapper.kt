package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a Banner content block to its row.
 */
class BannerMapper : Mapper<AccountContentItem.Banner, ContentBlock.Banner> {

    override fun map(origin: ContentBlock.Banner) = AccountContentItem.Banner(origin)
}
