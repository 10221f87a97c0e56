package app.di.productlist

import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the custom values of a listing's data, as the server sends them (name to value), to the domain's custom data: a copy of the map.
 */
class ListingNetworkAnyToDomainMapper : Mapper<Any, Map<String, Any>> {

    override fun map(origin: Map<String, Any>): Any = origin.toMap()
}
