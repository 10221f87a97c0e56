package com.obvador.platform.view.content.links.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvador.platform.poqresult.AppError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.content.links.navigation.AccountSettings
import com.obvador.platform.view.content.links.navigation.AccountTracker
import com.obvador.platform.view.content.links.navigation.ActionRequest
import com.obvador.platform.view.content.links.navigation.ActionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    private val actionResult = MutableLiveData<ActionResult>()

    private val error = MutableLiveData<AppError>()

    /** The result a link given to [loadLink] resolved to. */
    fun getActionResult(): LiveData<ActionResult> = actionResult

    /** The error of a link given to [loadLink] that could not be resolved. */
    fun getError(): LiveData<AppError> = error

    /**
     * Resolves [link] like [resolve] does, on the IO dispatcher, and posts the result to
     * [getActionResult] or the error to [getError]; a failed link posts its own error.
     */
    fun loadLink(link: Result<String, AppError>) {
        when (link) {
            is Result.Failure -> error.value = link.error
            is Result.Success -> viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    linkUseCase.execute(ActionRequest(linkValidator.validate(link.value), null))
                }
                when (result) {
                    is Result.Success -> actionResult.value = result.value
                    is Result.Failure -> error.value = result.error
                }
            }
        }
    }
}
