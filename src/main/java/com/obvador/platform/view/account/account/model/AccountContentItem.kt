package com.obvador.platform.view.account.account.model

import account.model.ContentBlock

/**
 * A row of the account screen: the content block it shows, one subtype per block type.
 */
sealed class AccountContentItem {

    abstract val content: ContentBlock

    data class Title(override val content: ContentBlock.Title) : AccountContentItem()

    data class Link(override val content: ContentBlock.Link) : AccountContentItem()

    data class Space(override val content: ContentBlock.Space) : AccountContentItem()

    data class Banner(override val content: ContentBlock.Banner) : AccountContentItem()

    data class LoginRegister(override val content: ContentBlock.LoginRegister) : AccountContentItem()

    data class Welcome(override val content: ContentBlock.Welcome) : AccountContentItem()

    data class Logout(override val content: ContentBlock.Logout) : AccountContentItem()

    /**
     * A custom block; [index] selects its custom row type.
     */
    data class Custom(override val content: ContentBlock.Custom, val index: Int) : AccountContentItem()
}
