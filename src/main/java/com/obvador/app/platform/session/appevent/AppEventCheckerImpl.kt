/*
 * Answers whether an app event is pending by asking the app event repository directly, with no
 * caching or extra logic here.
 */
package com.obvador.app.platform.session.appevent

import com.obvador.app.platform.domain.repositories.AppEventRepositoryInterface
import javax.inject.Inject

class AppEventCheckerImpl @Inject constructor(
    private val appEventRepository: AppEventRepositoryInterface
) : AppEventChecker {

    override fun hasPendingEvent(): Boolean {
        return appEventRepository.hasPendingEvent()
    }
}
