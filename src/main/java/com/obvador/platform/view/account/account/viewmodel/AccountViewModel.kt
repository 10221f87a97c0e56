package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.core.presentation.base.BasePresenter
import com.obvador.core.presentation.livedata.SingleLiveEvent
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.view.account.account.model.AccountContentItem
import com.obvador.platform.view.account.account.presenter.AccountPresenterContract
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * The account screen's view model, as the view and its binding read it, over the presenter's
 * state.
 */
abstract class AccountViewModel : BasePresenter(), AccountPresenterContract {

    private val unimplementedFeature = SingleLiveEvent<Unit>()
    private val unimplementedAction = SingleLiveEvent<Unit>()

    /** The rows to show. */
    fun items(): LiveData<List<AccountContentItem>> = accountContent

    /** Fires when the content failed to load. */
    fun error(): LiveData<PoqError> = errorEvent

    /** Loads (or reloads) the account content. */
    fun loadAccount() = subscribe()

    /** True once content has been shown. */
    fun isLoaded(): Boolean = accountContent.value != null

    fun deepLinkError(): LiveData<PoqError> = deepLinkErrorEvent

    fun deepLinkNavigation(): LiveData<ActionResult> = deepLinkContent

    fun unimplementedFeatureEvent(): LiveData<Unit> = unimplementedFeature

    fun unimplementedActionEvent(): LiveData<Unit> = unimplementedAction

    /** A row asked for a feature this screen does not have yet. */
    fun onUnimplementedFeature() = unimplementedFeature.setValue(Unit)

    /** A row asked for an action this screen does not have yet. */
    fun onUnimplementedAction() = unimplementedAction.setValue(Unit)
}
