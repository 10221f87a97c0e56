package cart.usecase

import io.reactivex.Observable

/**
 * Emits the number of items in the bag, and again on each change.
 */
interface ObserveCartItemsCount {

    operator fun invoke(): Observable<Int>
}
