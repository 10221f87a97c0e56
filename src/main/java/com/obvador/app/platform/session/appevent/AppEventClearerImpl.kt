/*
 * Clears the pending app event by delegating straight to the app event repository; the return only
 * passes its Unit result through.
 */
package com.obvador.app.platform.session.appevent

import com.obvador.app.platform.domain.repositories.AppEventRepositoryInterface
import javax.inject.Inject

class AppEventClearerImpl @Inject constructor(
    private val appEventRepository: AppEventRepositoryInterface
) : AppEventClearer {

    override fun clearPendingEvent() {
        return appEventRepository.clearPendingEvent()
    }
}
