/*
 * Builds the domain on/off filter from the network toggle.
 */
package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkToggle
import com.obvador.platform.domain.product.list.model.Toggle

/**
 * Maps a network on/off filter to the domain toggle.
 */
class ToggleNetworkToDomainMapper : Mapper<Toggle, NetworkToggle> {

    /**
     * A missing id or title becomes an empty string, and a missing selected flag means off.
     */
    override fun map(origin: NetworkToggle): Toggle = Toggle(
        id = origin.id.orEmpty(),
        title = origin.title.orEmpty(),
        selected = origin.selected ?: false
    )
}
