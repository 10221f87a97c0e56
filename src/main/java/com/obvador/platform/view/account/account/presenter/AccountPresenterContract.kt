package com.obvador.platform.view.account.account.presenter

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleLiveEvent
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.account.account.model.AccountContentItem
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * What the account presenter exposes: its state as live data and the actions it takes.
 */
interface AccountPresenterContract {
    val loadingState: MutableLiveData<Boolean>
    val errorEvent: SingleLiveEvent<PoqError>
    val deepLinkErrorEvent: SingleLiveEvent<PoqError>
    val accountContent: MutableLiveData<List<AccountContentItem>>
    val deepLinkContent: SingleLiveEvent<ActionResult>
    val navigateEvent: SingleLiveEvent<Unit>
    val retryEvent: SingleLiveEvent<Unit>

    /** Starts observing the account content. */
    fun subscribe()

    fun onDeepLinkResult(poqResultDeepLink: Result<ActionResult, PoqError>)

    fun navigate()

    fun isLoading(): Boolean

    fun retry()
}
