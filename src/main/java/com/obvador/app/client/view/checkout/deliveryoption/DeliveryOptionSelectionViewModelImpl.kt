/*
 * Feeds the selection screen from the use case's state stream and forwards user choices back to
 * it. Each state updates loading. A state carrying a message becomes a dialog message on messages,
 * while any other state replaces the current selection and the option list.
 */
package com.obvador.app.client.view.checkout.deliveryoption

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.deliveryselection.DeliveryOptionSelectionUseCase
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DeliveryOptionSelectionViewModelImpl @Inject constructor(
        private val errorDialogMessageFactory: ErrorDialogMessageFactory,
        private val useCase: DeliveryOptionSelectionUseCase
) : BaseViewModel(), DeliveryOptionSelectionViewModel {

    override val loading = ObservableBoolean()

    override val dismissed: ObservableBoolean = ObservableBoolean()

    override val selectedOption: ObservableField<DeliveryOption> = ObservableField()

    override val options: ObservableField<List<DeliveryOption>> = ObservableField(listOf())

    private val errorSubject: PublishSubject<DialogMessage> = PublishSubject.create()

    /**
     * hide() lets callers only listen. As a PublishSubject, it delivers only messages emitted
     * after they subscribe.
     */
    override val messages: Observable<DialogMessage> = errorSubject.hide()

    init {
        addDisposable(useCase.observeState()
                .subscribe { state ->
                    loading.set(state.isLoading)
                    // A message state leaves selectedOption and options as they were, so an error
                    // keeps the last shown list.
                    state.message?.let {
                        errorSubject.onNext(errorDialogMessageFactory.create(it))
                    } ?: let {
                        selectedOption.set(state.current)
                        options.set(state.options)
                    }
                })
    }

    override fun selectOption(deliveryOption: DeliveryOption) {
        useCase.selectDeliveryOption(deliveryOption)
        // ObservableBoolean notifies only when its value changes, so a second selection on the
        // same instance does not fire the dismissal callback again.
        dismissed.set(true)
    }

}
