/*
 * Loads the checkout data on request and reports the outcome through three LiveData fields.
 * loadZenvoVo sets loading to true, subscribes to the GetZenvoVo use case and keeps the
 * subscription in the inherited disposables. The response handler clears loading, then sends a
 * success to zenvoVoResult and the tracker, or a failure to the errors event.
 */
package app.zenvovo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleLiveEvent
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.component.zenvovo.domain.model.ZenvoVo
import com.obvador.platform.component.zenvovo.domain.tracking.ZenvoVoTracker
import com.obvador.platform.component.zenvovo.domain.usecase.GetZenvoVo
import com.obvador.platform.poqresult.PoqError
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.rxkotlin.addTo

public class GetZenvoVoViewModelImpl(
    private val getZenvoVo: GetZenvoVo,
    private val zenvoVoTracker: ZenvoVoTracker,
) : BaseViewModel(), GetZenvoVoViewModel {

    override val zenvoVoResult: MutableLiveData<ZenvoVo> = MutableLiveData<ZenvoVo>()

    override val errors: SingleLiveEvent<PoqError> = SingleLiveEvent<PoqError>()

    override val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    public override fun loadZenvoVo() {
        // postValue lets the flag be set from any thread; observers receive it on the main thread.
        loading.postValue(true)
        getZenvoVo.invoke()
            .subscribe(::handleGetZenvoVoResponse)
            .addTo(disposables)
    }

    private fun handleGetZenvoVoResponse(result: PoqResult<ZenvoVo, PoqError>) {
        loading.postValue(false)
        // A result that is neither PoqSuccess nor Failure only clears loading.
        if (result is PoqResult.PoqSuccess) {
            handleSuccess(result.value)
        } else if (result is PoqResult.Failure) {
            errors.postValue(result.error)
        }
    }

    private fun handleSuccess(checkout: ZenvoVo) {
        // The result is posted before tracking runs.
        zenvoVoResult.postValue(checkout)
        zenvoVoTracker.trackZenvoVo(checkout)
    }
}
