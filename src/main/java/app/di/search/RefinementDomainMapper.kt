package app.di.search

import com.obvador.app.platform.core.data.mapper.RefinementListMapper

/**
 * Maps the refinements of a product list to domain refinements.
 */
typealias RefinementDomainMapper = RefinementListMapper
