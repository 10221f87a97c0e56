package com.obvador.platform.view.content.links

import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result

/**
 * Holds a deep link that is to be opened once the screen in front (e.g. onboarding) is done.
 */
object LinkStore {

    private var pendingLink: Result<String, AppError>? = null

    @JvmStatic
    fun getPendingLink(): Result<String, AppError>? = pendingLink

    @JvmStatic
    fun setPendingLink(link: Result<String, AppError>?) {
        pendingLink = link
    }
}
