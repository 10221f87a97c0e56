package account.data.mapper

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent

/**
 * Default implementation of [Mapper] to convert [NetworkAccountContent] into a null object.
 */
class AccountContentNullMapper : Mapper<Any?, NetworkAccountContent> {

    /**
     * Always returns null for any content, so callers never get extra data from it.
     */
    override fun map(origin: NetworkAccountContent) = null
}
