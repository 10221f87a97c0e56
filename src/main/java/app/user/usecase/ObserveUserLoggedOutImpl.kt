package app.user.usecase

import io.reactivex.Observable

internal class ObserveUserLoggedOutImpl(private val observeIsUserLoggedIn: ObserveIsUserLoggedIn) : ObserveUserLoggedOut {

    /**
     * Held per subscription, each on its own instance; null until the first value, so the first state
     * never counts as a logout.
     */
    private var previousLoggedIn : Boolean? = null

    override fun invoke(): Observable<Unit> {
        return Observable.defer {
            val state = ObserveUserLoggedOutImpl(observeIsUserLoggedIn)
            observeIsUserLoggedIn.invoke()
                .filter { state.onLoginStateChanged(it) }
                .map { Unit }
        }
    }

    private fun onLoginStateChanged(isLoggedIn: Boolean): Boolean {
        val isLoggedOut = isLoggedOutTransition(isLoggedIn)
        previousLoggedIn = isLoggedIn
        return isLoggedOut
    }

    private fun isLoggedOutTransition(isLoggedIn: Boolean): Boolean {
        // Only true followed by false qualifies; false after null or false emits nothing.
        val switchedFromIsLoggedInToLoggedOut = previousLoggedIn == true && !isLoggedIn
        return switchedFromIsLoggedInToLoggedOut
    }
}
