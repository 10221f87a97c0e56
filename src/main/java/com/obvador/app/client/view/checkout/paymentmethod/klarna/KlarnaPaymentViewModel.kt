/*
 * Coordinates the Klarna pay-later steps. submitDob asks KlarnaSourceWithDobCreator for a source,
 * using the token from the date-of-birth view model's checkout, then stores the returned id and
 * token on the authorization view model and shows authorization. When that view model later emits
 * a successful authorization, the order is placed, and a successful reply opens checkout
 * confirmation. loadingState is set while either request runs, and API errors or a failed order
 * reply are published as dialog messages on errors.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.checkout.klarna.KlarnaSourceApiError
import com.obvador.app.client.checkout.klarna.KlarnaSourceSuccess
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator
import com.obvador.app.client.checkout.nativecheckout.NativeCheckoutInteractor
import com.obvador.app.client.checkout.CheckoutOrder as CheckoutDetails
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel
import com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel as KlarnaAuthorizationViewModel
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.obvador.app.platform.view.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class KlarnaPaymentViewModel @Inject constructor(
    private val klarnaConfigurationViewModel: KlarnaDateOfBirthViewModel,
    private val klarnaAuthorizationViewModel: KlarnaAuthorizationViewModel,
    private val errorDialogMessageFactory: ErrorDialogMessageFactory,
    private val navigator: KlarnaPaymentNavigator,
    private val updateKlarnaSource: KlarnaSourceWithDobCreator,
    private val placeOrder: NativeCheckoutInteractor
) : BaseViewModel() {

    /**
     * Initializers run in declaration order, so this block runs before loadingState and
     * errorSubject exist; the lambda reaches them only once an authorization is emitted.
     */
    init {
        addDisposable(klarnaAuthorizationViewModel.successfulAuthorization.subscribe { checkoutDetails ->
            loadingState.set(true)
            // An error from placeOrder only clears the loading flag and publishes nothing on
            // errors.
            addDisposable(placeOrder.placeOrder(checkoutDetails).subscribe(
                { response -> processOrderPlaced(response) },
                { loadingState.set(false) }
            ))
        })
    }

    val loadingState = ObservableBoolean()
    private val errorSubject = PublishSubject.create<DialogMessage>()
    val errors: Observable<DialogMessage> = errorSubject.hide()

    private fun publishError(message: String) {
        errorSubject.onNext(errorDialogMessageFactory.createDialogMessage(message))
    }

    private fun completeAuthorization(source: KlarnaSource) {
        klarnaAuthorizationViewModel.klarnaPaymentMethod = KlarnaPayLaterPaymentMethod(source.id, source.token)
        navigator.showAuthorization()
    }

    private fun processOrderPlaced(response: RepositoryModel<CheckoutDetails>) {
        loadingState.set(false)
        // On an unsuccessful reply, response.message becomes the dialog text; response.data is
        // used only when isSuccessful is true.
        if (response.isSuccessful) {
            navigator.openCheckout(response.data)
        } else {
            errorSubject.onNext(errorDialogMessageFactory.createDialogMessage(response.message))
        }
    }

    fun submitDob(dob: String) {
        loadingState.set(true)
        // The cast fails unless the checkout's payment method is a KlarnaPayLaterPaymentMethod,
        // whose token is then sent as sourceId.
        val klarnaPaymentMethod = klarnaConfigurationViewModel.checkoutDetails.paymentMethod as KlarnaPayLaterPaymentMethod
        addDisposable(updateKlarnaSource.createSource(sourceId = klarnaPaymentMethod.token, dob = dob)
            .subscribe { result ->
                loadingState.set(false)
                // Results other than success or an API error only clear the loading flag and show
                // no message.
                when (result) {
                    is KlarnaSourceSuccess -> {
                        completeAuthorization(result.source)
                    }
                    is KlarnaSourceApiError -> {
                        publishError(result.message)
                    }
                    else -> {}
                }
            }
        )

    }
}
