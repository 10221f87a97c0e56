/*
 * Turns each content block into the row the account screen shows. It checks the block's subtype
 * and hands the block to the mapper injected for that subtype. Each of the eight mappers is typed
 * to return the matching row subtype, so a Welcome block becomes a Welcome row and a Custom block
 * a Custom row.
 */
package com.obvador.platform.view.account.account.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Maps a content block to its row with the mapper of its type.
 */
class AccountContentMapper(
    private val titleMapper: Mapper<AccountContentItem.Title, ContentBlock.Title>,
    private val linkMapper: Mapper<AccountContentItem.Link, ContentBlock.Link>,
    private val spaceMapper: Mapper<AccountContentItem.Space, ContentBlock.Space>,
    private val bannerMapper: Mapper<AccountContentItem.Banner, ContentBlock.Banner>,
    private val loginRegisterMapper: Mapper<AccountContentItem.LoginRegister, ContentBlock.LoginRegister>,
    private val welcomeMapper: Mapper<AccountContentItem.Welcome, ContentBlock.Welcome>,
    private val logoutMapper: Mapper<AccountContentItem.Logout, ContentBlock.Logout>,
    private val customMapper: Mapper<AccountContentItem.Custom, ContentBlock.Custom>
) : Mapper<AccountContentItem, ContentBlock> {

    /**
     * The when has no else branch, so as an expression it compiles only while it covers every
     * ContentBlock subtype. A new block type needs both a mapper and a branch here.
     */
    override fun map(origin: ContentBlock): AccountContentItem = when (origin) {
        is ContentBlock.Title -> titleMapper.map(origin)
        is ContentBlock.Link -> linkMapper.map(origin)
        is ContentBlock.Space -> spaceMapper.map(origin)
        is ContentBlock.Banner -> bannerMapper.map(origin)
        is ContentBlock.LoginRegister -> loginRegisterMapper.map(origin)
        is ContentBlock.Welcome -> welcomeMapper.map(origin)
        is ContentBlock.Logout -> logoutMapper.map(origin)
        is ContentBlock.Custom -> customMapper.map(origin)
    }
}
