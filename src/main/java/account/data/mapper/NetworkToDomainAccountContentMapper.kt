/*
 * Turns one network account content item into a domain ContentBlock chosen by its numeric type.
 * Types 1 to 7 go to private builders that fill fields from the item. Every other type goes to the
 * injected custom mapper, which may return null, and AccountContentListMapper, which takes a
 * mapper of this shape, drops such nulls. Each builder asks its own injected custom-data mapper
 * for the block's customData, so one type's extra data can change without touching the others.
 */
package account.data.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import java.util.UUID

/**
 * Each of the seven custom-data mappers serves exactly one block type, and the ContentBlock.Custom
 * mapper serves every unknown type; getDeepLinkFromUriLink and uriValidator are used only when
 * building link blocks.
 */
class NetworkToDomainAccountContentMapper(
    private val networkToDomainAccountContentTitleCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLinkCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentSpaceCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentBannerCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLoginRegisterCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentWelcomeCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLogoutCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentCustomMapper: Mapper<ContentBlock.Custom?, NetworkAccountContent>,
    private val getDeepLinkFromUriLink: AccountSettings,
    private val uriValidator: AccountTracker
) : Mapper<ContentBlock?, NetworkAccountContent> {

    /**
     * Every call draws a fresh random UUID as the id, so mapping the same item twice gives blocks
     * with different ids; a null title becomes an empty string.
     */
    private fun buildTitleContent(content: NetworkAccountContent) =
        ContentBlock.Title(
            id = UUID.randomUUID().toString(),
            title = content.title ?: "",
            customData = networkToDomainAccountContentTitleCustomDataMapper.map(content)
        )

    /**
     * The title defaults to an empty string as in title blocks, and customData comes from the
     * link-specific mapper.
     */
    private fun buildLinkContent(content: NetworkAccountContent) =
        ContentBlock.Link(
            id = UUID.randomUUID().toString(),
            title = content.title ?: "",
            deepLink = content.link?.let {
                // The link passes through uriValidator.validate and is wrapped in an ActionRequest
                // with a null second argument. A missing link falls back to
                // Failure(AppError.NoDeeplink).
                getDeepLinkFromUriLink.execute(ActionRequest(uriValidator.validate(it), null))
            } ?: Result.Failure(AppError.NoDeeplink),
            customData = networkToDomainAccountContentLinkCustomDataMapper.map(content)
        )

    /**
     * A space block holds only a new id and whatever its custom-data mapper returns; no other
     * field of the item is read.
     */
    private fun buildSpaceContent(content: NetworkAccountContent) =
        ContentBlock.Space(
            id = UUID.randomUUID().toString(),
            customData = networkToDomainAccountContentSpaceCustomDataMapper.map(content)
        )

    /**
     * Unlike the title and link builders, a missing title falls back to the literal "Banner"
     * rather than an empty string; a missing pictureURL gives an empty imageUrl.
     */
    private fun buildBannerContent(content: NetworkAccountContent) =
        ContentBlock.Banner(
            id = UUID.randomUUID().toString(),
            imageUrl = content.pictureURL ?: "",
            title = content.title ?: "Banner",
            customData = networkToDomainAccountContentBannerCustomDataMapper.map(content)
        )

    /**
     * Reads only pictureURL, empty when null, plus custom data; the item's title is ignored.
     */
    private fun buildLoginRegisterContent(content: NetworkAccountContent) =
        ContentBlock.LoginRegister(
            id = UUID.randomUUID().toString(),
            imageUrl = content.pictureURL ?: "",
            customData = networkToDomainAccountContentLoginRegisterCustomDataMapper.map(content)
        )

    /**
     * First and last name are empty strings whatever the item holds; only customData is derived
     * from it.
     */
    private fun buildWelcomeContent(content: NetworkAccountContent) =
        ContentBlock.Welcome(
            id = UUID.randomUUID().toString(),
            firstName = "",
            lastName = "",
            customData = networkToDomainAccountContentWelcomeCustomDataMapper.map(content)
        )

    /**
     * Like space blocks, logout blocks hold only an id and custom data.
     */
    private fun buildLogoutContent(content: NetworkAccountContent) =
        ContentBlock.Logout(
            id = UUID.randomUUID().toString(),
            customData = networkToDomainAccountContentLogoutCustomDataMapper.map(content)
        )

    /**
     * For example, type 2 builds a Link and type 7 a Banner, while 0, 8 or any other value goes to
     * the custom mapper; the default AccountContentCustomMapper returns null there, so the item is
     * left out of the list.
     */
    override fun map(origin: NetworkAccountContent) = when (origin.type) {
        1 -> buildTitleContent(origin)
        2 -> buildLinkContent(origin)
        3 -> buildLogoutContent(origin)
        4 -> buildSpaceContent(origin)
        5 -> buildLoginRegisterContent(origin)
        6 -> buildWelcomeContent(origin)
        7 -> buildBannerContent(origin)
        else -> networkToDomainAccountContentCustomMapper.map(origin)
    }
}
