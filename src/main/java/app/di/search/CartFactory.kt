/*
 * Supplies the Koin definition body for CartRepository: every invocation constructs a new
 * CartRepositoryImpl, resolving no collaborators from the scope, and returns it typed as the
 * interface.
 */
package app.di.search

import com.obvador.app.client.payment.CartRepository
import com.obvador.app.platform.core.network.mapper.CartRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Cart Factory
 *
 */
internal object CartFactory : Function2<Scope, DefinitionParameters, @JvmSuppressWildcards CartRepository> {

    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards CartRepository = CartRepositoryImpl()
}
