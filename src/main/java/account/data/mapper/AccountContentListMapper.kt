/*
 * Maps a nullable list of network content items to domain blocks through an injected per-item
 * mapper.
 */
package account.data.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent

class AccountContentListMapper(
    private val networkToDomainAccountContentMapper: Mapper<ContentBlock?, NetworkAccountContent>
) : Mapper<List<ContentBlock>, List<NetworkAccountContent>?> {

    /**
     * A null list yields an empty list, and items mapped to null are dropped: three items with one
     * null give two blocks.
     */
    override fun map(origin: List<NetworkAccountContent>?) =
        origin
            ?.mapNotNull { networkToDomainAccountContentMapper.map(it) }
            .orEmpty()
}
