/*
 * Builds FilterRepository as a FilterRepositoryImpl wired to the scope's NetworkDataSource and
 * NetworkErrorHandler.
 */
package app.di.search

import com.obvador.app.platform.repository.NetworkDataSource
import com.obvador.app.platform.core.repository.FilterRepositoryImpl
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.error.NetworkErrorHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * FilterFactory
 *
 */
internal object FilterFactory : Function2<Scope, DefinitionParameters, @JvmSuppressWildcards FilterRepository> {

    /**
     * Both are resolved by class without a qualifier and passed by position, so their order must
     * follow FilterRepositoryImpl's constructor; Koin throws here if either has no definition.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards FilterRepository = FilterRepositoryImpl(
        p1.get(NetworkDataSource::class, null, null),
        p1.get(NetworkErrorHandler::class, null, null)
    )
}
