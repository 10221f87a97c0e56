package app.di.search

import com.obvador.app.platform.di3.networkToDomainProductMapperName

/**
 * Koin qualifier names of the search module's definitions that other modules look up.
 */
object SearchQualifier {

    /**
     * Qualifier of the mapper from a network product to a domain product (PlatformModule's
     * ProductMapper).
     */
    fun productListMapper(): String = networkToDomainProductMapperName
}
