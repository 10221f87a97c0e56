package app.user.usecase

import io.reactivex.Observable

/**
 * Observes user logged out event.
 */
interface ObserveUserLoggedOut {
    /**
     * @return Returns a flow that emits a unit every time a logged out event occurs.
     */
    fun invoke(): Observable<Unit>
}
