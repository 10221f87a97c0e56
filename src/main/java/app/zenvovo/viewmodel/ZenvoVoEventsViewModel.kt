package app.zenvovo.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVoEvent
import com.obvador.platform.poqresult.PoqError

/**
 * Exposes web checkout events as LiveData, one stream per event kind.
 */
public interface ZenvoVoEventsViewModel {

    /**
     * [LiveData] that indicates if the web checkout events loading process is running
     */
    val loading: LiveData<Boolean>

    /**
     * [LiveData] that indicates if an error occurred during the web checkout events loading process
     */
    val errors: LiveData<PoqError>

    /**
     * [LiveData] that notifies the back navigation
     */
    val navigateBack: LiveData<Unit>

    /**
     * [LiveData] that notifies that the web checkout is completed
     */
    val checkoutState: LiveData<CheckoutState?>

    /**
     * Emits Unit once per cart reset event.
     */
    val cartReset: LiveData<Unit?>

    /**
     * Failure events stay apart from errors.
     */
    val zenvoVoFailures: LiveData<ZenvoVoEvent.Failure>

    /**
     * Invoke it before using the [zenvoVoFailures], [navigateBack] and [checkoutState]
     */
    public fun startObserving()
}
