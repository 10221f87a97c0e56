package com.obvador.app.platform.session.bag

import io.reactivex.Single

/**
 * Empty implementation of the [BagItemsCountUseCase].
 */
class EmptyBagItemsCountUseCase : BagItemsCountUseCase {
    /**
     * Emits Unit at once and never changes the stored count.
     */
    override fun invoke(): Single<Unit> = Single.just(Unit)
}
