package app.di.search

import com.obvador.app.platform.core.network.mapper.CartRepository
import com.obvador.app.platform.core.network.mapper.CartRepositoryImpl

/**
 * Cart Factory
 *
 */
internal object CartFactory : Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards CartRepository> {

    /**
     * Returns a new CartRepositoryImpl per call; nothing is taken from p1.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards CartRepository = CartRepositoryImpl()
}
