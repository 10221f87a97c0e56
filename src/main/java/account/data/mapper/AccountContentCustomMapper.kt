package account.data.mapper

import account.model.ContentBlock
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent

/**
 * Default nullable implementation of [Mapper] to convert [NetworkAccountContent] into the [ContentBlock.Custom] object.
 */
class AccountContentCustomMapper : Mapper<ContentBlock.Custom?, NetworkAccountContent> {

    /**
     * Always returns null, so no content is ever turned into a ContentBlock.Custom by this mapper.
     */
    override fun map(origin: NetworkAccountContent) = null
}
