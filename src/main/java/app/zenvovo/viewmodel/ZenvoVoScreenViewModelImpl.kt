/*
 * Combines the web view, checkout-loading and checkout-events view models into one screen model,
 * and closes the Koin scope it receives when cleared. Most exposed streams are the sub-models'
 * LiveData passed straight through. While observed, mappedCheckout passes on each loaded checkout
 * and first starts the web view's event observation. loading merges both sub-models' loading
 * flags. start must run before loading or the events streams get values.
 */
package app.zenvovo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.obvador.platform.view.checkout.zenvovo.viewmodel.ZenvoVoViewModel
import com.obvador.platform.component.zenvovo.domain.model.CheckoutState
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo
import org.koin.core.scope.Scope

public class ZenvoVoScreenViewModelImpl(
    zenvoVoWebViewViewModel: ZenvoVoWebViewViewModel,
    getZenvoVoViewModel: GetZenvoVoViewModel,
    zenvoVoEventsViewModel: ZenvoVoEventsViewModel,
    private val zenvoVoScope: Scope,
) : ZenvoVoViewModel() {

    override var isStarted: Boolean = false

    override val webView: ZenvoVoWebViewViewModel = zenvoVoWebViewViewModel

    override val checkoutViewModel: GetZenvoVoViewModel = getZenvoVoViewModel

    override val eventsViewModel: ZenvoVoEventsViewModel = zenvoVoEventsViewModel

    /**
     * [LiveData] with the [ZenvoVo]
     */
    override val mappedCheckout: LiveData<ZenvoVo?> = Transformations.map(checkoutViewModel.zenvoVoResult) { checkout ->
        webView.observeEvents()
        checkout
    }

    override val loading = MediatorLiveData<Boolean?>()

    override val navigateBack: LiveData<Unit> = eventsViewModel.navigateBack

    override val cartReset: LiveData<Unit?> = eventsViewModel.cartReset

    override val checkoutEvents: LiveData<CheckoutState?> = eventsViewModel.checkoutState

    init {
        eventsViewModel.zenvoVoFailures
    }

    override fun start() {
        isStarted = true
        checkoutViewModel.loadZenvoVo()
        eventsViewModel.startObserving()
        observeLoading()
    }

    override fun onCleared() {
        // The scope is closed before the base class finishes clearing.
        zenvoVoScope.close()
        super.onCleared()
    }

    private fun observeLoading() {
        // MediatorLiveData rejects adding an already-added source with a different observer, and
        // each call creates new lambdas, so removing first lets start run again without an
        // exception.
        loading.removeSource(checkoutViewModel.loading)
        loading.addSource(checkoutViewModel.loading) {
            // Whichever source changed last wins: checkout loading false followed by events
            // loading true leaves loading true.
            loading.postValue(it)
        }
        loading.removeSource(eventsViewModel.loading)
        loading.addSource(eventsViewModel.loading) {
            loading.postValue(it)
        }
    }
}
