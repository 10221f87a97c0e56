/*
 * Drives the account screen from a stream of account content. subscribe starts observing the
 * stream, and each emitted Action becomes LiveData updates for loading, content or errors on the
 * main thread. Domain ContentBlock lists are mapped to AccountContentItem lists before they are
 * published. Loading is tracked twice: as a private flag read by isLoading and as loadingState for
 * observers. Deep link results, navigation and retry requests go to their own single events.
 */
package com.obvador.platform.view.account.account.presenter

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapping.Mapper
import com.obvador.core.presentation.livedata.SingleLiveEvent
import app.common.core.Action
import account.model.ContentBlock
import account.usecase.ObserveAccountContent
import com.obvador.platform.view.content.links.navigation.ActionResult
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.account.account.model.AccountContentItem
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AccountPresenter(
    private val observeAccountContent: ObserveAccountContent,
    private val domainToUiAccountContentListMapper: Mapper<List<AccountContentItem>, List<ContentBlock>>
) : AccountViewModel(),
    AccountPresenterContract {

    private var loading: Boolean = false
    override val loadingState = MutableLiveData<Boolean>()
    override val errorEvent = SingleLiveEvent<PoqError>()
    override val deepLinkErrorEvent = SingleLiveEvent<PoqError>()
    override val accountContent = MutableLiveData<List<AccountContentItem>>()
    override val deepLinkContent = SingleLiveEvent<ActionResult>()
    override val navigateEvent = SingleLiveEvent<Unit>()
    override val retryEvent = SingleLiveEvent<Unit>()

    /**
     * Both loading markers are raised before the stream starts, so isLoading reports true even
     * before the first emission.
     */
    override fun subscribe() {
        setLoading(true)
        loadingState.value = true
        // Emissions are moved to the main thread because LiveData values must be assigned there,
        // and the subscription is added to the view model's disposables.
        observeAccountContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleSubscription)
            .addTo(disposables())
    }

    private fun handleSubscription(state: Action<PoqResult<List<ContentBlock>, PoqError>>) {
        // A Loading state only updates loadingState. The private flag keeps the value set by
        // subscribe until a Loaded state arrives.
        when (state) {
            is Action.Loading -> loadingState.value = true

            is Action.Loaded -> {
                loadingState.value = false
                setLoading(false)
                when (val result = state.result) {
                    is PoqResult.Failure -> errorEvent.value = result.error
                    is PoqResult.PoqSuccess -> accountContent.value = domainToUiAccountContentListMapper.map(result.data)
                }
            }
        }
    }

    override fun onDeepLinkResult(poqResultDeepLink: Result<ActionResult, PoqError>) {
        when (poqResultDeepLink) {
            is Result.Failure -> deepLinkErrorEvent.value = poqResultDeepLink.error
            is Result.Success -> deepLinkContent.value = poqResultDeepLink.data
        }
    }

    override fun navigate() {
        navigateEvent.value = Unit
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun isLoading(): Boolean = loading

    override fun retry() = retryEvent.setValue(Unit)
}
