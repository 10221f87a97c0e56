package app.zenvovo.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo

/**
 * Screen view model that joins the web view, checkout loading and checkout events view models.
 */
public interface ZenvoVoScreenViewModel {

    val webView: ZenvoVoWebViewViewModel

    /**
     * [LiveData] that indicates if the web checkout loading process is running
     */
    val loading: LiveData<Boolean?>

    /**
     * [LiveData] with the [ZenvoVo]
     */
    val mappedCheckout: LiveData<ZenvoVo?>

    /**
     * [LiveData] that notifies the back navigation
     */
    val navigateBack: LiveData<Unit>

    /**
     * True once start has been called.
     */
    val isStarted: Boolean

    val checkoutViewModel: GetZenvoVoViewModel

    val eventsViewModel: ZenvoVoEventsViewModel

    /**
     * Checkout state taken from the events view model.
     */
    val checkoutEvents: LiveData<CheckoutState?>

    val cartReset: LiveData<Unit?>

    /**
     * Start the view model
     */
    public fun start()
}
