package com.obvador.app.platform.session.bag

import io.reactivex.Single

/**
 * Invokable class used to retrieve the bag items count and store it.
 */
interface BagItemsCountUseCase {

    /***
     * Retrieves the current bag items count and sets the current store value.
     */
    operator fun invoke(): Single<Unit>
}
