/*
 * Places the order each time the configuration contract emits updated checkout details. It tracks
 * the request in loading and then either navigates on with the returned order or emits an error
 * dialog message. The observer is registered forever at construction and must be removed through
 * onCleared.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.nativecheckout.NativeCheckoutInteractor
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * View model for Klarna slice in presenter.
 */
class KlarnaSliceInstallmentsViewModel @Inject constructor(
    private val klarnaConfigurationViewModel: KlarnaSliceInstallmentsContract,
    private val errorDialogMessageFactory: ErrorDialogMessageFactory,
    private val navigator: KlarnaSliceInstallmentsNavigator,
    private val placeOrder: NativeCheckoutInteractor
) : BaseViewModel() {

    private val configurationObserver = Observer<CheckoutDetails> {
        loading.set(true)
        disposables.add(placeOrder.placeOrder(it).subscribe(FunctionConsumer(this::processOrderPlaced)))
    }

    /**
     * Whether a network request is running or not
     */
    val loading: ObservableBoolean = ObservableBoolean()

    /**
     * A PublishSubject, so error messages emitted with no subscriber are dropped rather than
     * replayed.
     */
    private val errorSubject = PublishSubject.create<DialogMessage>()
    /**
     * Error signals
     */
    val errors: Observable<DialogMessage> = errorSubject.hide()

    /**
     * Comes after loading and errorSubject are initialised, since an observer added with
     * observeForever may receive a held value at once.
     */
    init {
        klarnaConfigurationViewModel.checkoutDetailsUpdates.observeForever(configurationObserver)
    }

    private fun processOrderPlaced(response: RepositoryModel<CheckoutDetails>) {
        loading.set(false)
        // On success the returned order goes to openKlarnaPayment; otherwise the response message
        // is turned into a dialog message for errors.
        if (response.isSuccessful) {
            navigator.openKlarnaPayment(response.data)
        } else {
            errorSubject.onNext(errorDialogMessageFactory.create(response.message))
        }
    }

    public override fun onCleared() {
        super.onCleared()
        klarnaConfigurationViewModel.checkoutDetailsUpdates.removeObserver(configurationObserver)
    }
}
