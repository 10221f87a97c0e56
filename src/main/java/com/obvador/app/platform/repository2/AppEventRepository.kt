/*
 * Reports and clears a pending app event by delegating to AppEventStorage: hasPendingEvent returns
 * hasAppEvent and clearPendingEvent calls saveAppEvent with no arguments.
 */
package com.obvador.app.platform.repository2

import com.obvador.app.platform.domain.repositories.AppEventRepositoryInterface
import com.obvador.app.platform.repository.storage.AppEventStorage
import javax.inject.Inject

class AppEventRepository @Inject constructor(private val appEventStorage: AppEventStorage) :
    AppEventRepositoryInterface {

    override fun clearPendingEvent() {
        appEventStorage.saveAppEvent()
    }

    override fun hasPendingEvent(): Boolean {
        return appEventStorage.hasAppEvent()
    }
}
