/*
 * Wraps a LoginRegister block in its row without changing it.
 */
package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a LoginRegister content block to its row.
 */
class LoginRegisterMapper : Mapper<AccountContentItem.LoginRegister, ContentBlock.LoginRegister> {

    /**
     * No field is altered, so the LoginRegister holder loads the imageUrl exactly as the block
     * gives it.
     */
    override fun map(origin: ContentBlock.LoginRegister) = AccountContentItem.LoginRegister(origin)
}
