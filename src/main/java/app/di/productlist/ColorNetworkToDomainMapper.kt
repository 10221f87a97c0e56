/*
 * Builds the domain colour from a network colour by copying its id and name.
 */
package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkColor
import com.obvador.platform.domain.product.list.model.Color

/**
 * Maps a network colour to the domain colour.
 */
class ColorNetworkToDomainMapper : Mapper<Color, NetworkColor> {

    /**
     * A missing id or name becomes an empty string, never null.
     */
    override fun map(origin: NetworkColor): Color = Color(id = origin.id.orEmpty(), name = origin.name.orEmpty())
}
