package app.di.productlist

/**
 * Maps the custom values of a price filter, as the server sends them (name to value), to the domain's custom data: a copy of the map.
 */
typealias DataFilterPriceNetworkToDomainMapper = ListingNetworkAnyToDomainMapper
