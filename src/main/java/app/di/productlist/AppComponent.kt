package app.di.productlist

/**
 * Koin qualifier names of the product list mappers. Each name is its own text, so a definition and
 * its lookups match only when they use the same constant.
 */
object AppComponent {
    const val brandMapperName = "brandMapperName"
    const val categoryFilterMapperName = "categoryFilterMapperName"
    const val categoryMapperName = "categoryMapperName"
    const val categoryNameToDataStateMapperName = "categoryNameToDataStateMapperName"
    const val colorMapperName = "colorMapperName"
    const val dataMapperName = "dataMapperName"
    const val detailMapperName = "detailMapperName"
    const val filterMapperName = "filterMapperName"
    const val filterNameToDataStateMapperName = "filterNameToDataStateMapperName"
    const val imageMapperName = "imageMapperName"
    const val listingMapperName = "listingMapperName"
    const val platformNetworkToDomainMapperName = "platformNetworkToDomainMapperName"
    const val priceFilterMapperName = "priceFilterMapperName"
    const val priceMapperName = "priceMapperName"
    const val priceNameToDataStateMapperName = "priceNameToDataStateMapperName"
    const val productMapperName = "productMapperName"
    const val searchMapperName = "searchMapperName"
    const val sizeMapperName = "sizeMapperName"
    const val sortMapperName = "sortMapperName"
    const val toggleMapperName = "toggleMapperName"
}
