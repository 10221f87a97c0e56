package com.obvador.platform.view.content.links.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the link an intent carries (its data uri) into the [ActionResult] it leads to.
 */
class LinksViewModel(
    private val linkUseCase: AccountSettings,
    private val linkValidator: AccountTracker
) : ViewModel() {

    /**
     * Null when the intent carries no link; the resolution may call the server, so it runs on the
     * IO dispatcher.
     */
    suspend fun resolve(intent: Intent): Result<ActionResult, AppError>? {
        val link = intent.data?.toString() ?: return null
        return withContext(Dispatchers.IO) {
            linkUseCase.execute(ActionRequest(linkValidator.validate(link), intent.action))
        }
    }
}
