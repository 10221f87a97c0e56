/*
 * Turns the stream from ObserveZenvoVoEvents into LiveData updates once startObserving is called;
 * until then no field receives values. handleZenvoVoResponse dispatches each event by its type.
 * The completion branch runs its steps in a fixed order, and the completion response clears
 * loading and posts any failure to errors. Both subscriptions are held in the inherited
 * disposables, and errors and loading are shared by event handling and completion handling.
 */
package app.zenvovo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleLiveEvent
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCount
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVoEvent
import com.obvador.platform.component.zenvovo.domain.tracking.ZenvoVoTracker
import com.obvador.platform.component.zenvovo.domain.usecase.CompleteZenvoVo
import com.obvador.platform.component.zenvovo.domain.usecase.ObserveZenvoVoEvents
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import app.user.usecase.GetUser
import io.reactivex.rxkotlin.addTo

/**
 * Maps each ZenvoVoEvent to a LiveData update. A completed checkout also resets the cart
 * count, tracks the completion and completes the checkout.
 */
public class ZenvoVoEventsViewModelImpl(
    private val observeZenvoVoEvents: ObserveZenvoVoEvents,
    private val completeZenvoVo: CompleteZenvoVo,
    private val resetCartItemsCount: ResetCartItemsCount,
    private val zenvoVoTracker: ZenvoVoTracker,
    private val getUser: GetUser,
) : BaseViewModel(), ZenvoVoEventsViewModel {

    override val errors: SingleLiveEvent<PoqError> = SingleLiveEvent<PoqError>()

    override val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * [LiveData] that notifies the back navigation
     */
    override val navigateBack: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()

    /**
     * Like navigateBack, this carries only Unit, so observers learn only that the event happened.
     */
    override val cartReset: SingleLiveEvent<Unit?> = SingleLiveEvent<Unit?>()

    override val checkoutState: MutableLiveData<CheckoutState?> = MutableLiveData<CheckoutState?>()

    /**
     * The whole Failure event is posted, so observers get all of its fields rather than a single
     * error.
     */
    override val zenvoVoFailures: MutableLiveData<ZenvoVoEvent.Failure> =
        MutableLiveData<ZenvoVoEvent.Failure>()

    /**
     * Each call opens another subscription that lasts until the disposables are cleared.
     */
    override fun startObserving() {
        // Observes events
        observeZenvoVoEvents.invoke()
            .subscribe(::handleZenvoVoResponse)
            .addTo(disposables)
    }

    private fun handleZenvoVoResponse(event: ZenvoVoEvent) {
        // Failure goes to zenvoVoFailures, not to errors.
        when (event) {
            is ZenvoVoEvent.NavigateBack -> navigateBack.postValue(Unit)
            is ZenvoVoEvent.Error -> errors.postValue(event.error)
            is ZenvoVoEvent.CartReset -> cartReset.postValue(Unit)
            is ZenvoVoEvent.Failure -> {
                zenvoVoFailures.postValue(event)
            }
            is ZenvoVoEvent.OnZenvoVoCompleted -> {
                handleCompleteCheckout(event)
            }
        }
    }

    private fun handleCompleteCheckout(event: ZenvoVoEvent.OnZenvoVoCompleted) {
        // Loading stays true until the completion request answers in handleCompleteZenvoVo.
        loading.postValue(true)
        // The state is posted before the completion request, so observers see it even if
        // completion later fails.
        checkoutState.postValue(event.checkoutState)
        resetCartItemsCount.invoke()
        // The user is read at the moment of completion, not when observation starts.
        zenvoVoTracker.trackCompletion(
            checkoutState = event.checkoutState,
            user = getUser.invoke(),
        )
        // Its answer only clears loading and reports failures; a successful Unit result posts
        // nothing else.
        completeZenvoVo.complete(event.checkoutState)
            .subscribe(::handleCompleteZenvoVo)
            .addTo(disposables)
    }

    private fun handleCompleteZenvoVo(response: PoqResult<Unit, PoqError>) {
        loading.postValue(false)
        if (response is PoqResult.Failure) {
            errors.postValue(response.error)
        }
    }
}
