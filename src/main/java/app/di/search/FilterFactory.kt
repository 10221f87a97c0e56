package app.di.search

import com.obvador.app.platform.repository.NetworkDataSource
import com.obvador.app.platform.core.repository.FilterRepositoryImpl
import com.obvador.app.platform.domain.repository.FilterRepository
import com.obvador.app.platform.error.NetworkErrorHandler

/**
 * FilterFactory
 *
 */
internal object FilterFactory : Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards FilterRepository> {

    /**
     * Both collaborators come from p1 without a qualifier, passed in FilterRepositoryImpl's
     * constructor order.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards FilterRepository = FilterRepositoryImpl(
        p1.h(NetworkDataSource::class, null, null),
        p1.h(NetworkErrorHandler::class, null, null)
    )
}
