/*
 * Keeps one checkout state, published through a BehaviorSubject and mirrored in currentModel, and
 * replaces it through emitState each time a step starts or a backend result comes back. On
 * construction it zips the default-address and checkout-address fetches, merges payment and
 * billing data into the order and emits the first loaded state. Each public request first emits a
 * state with the flag that showLoading sets, then subscribes to a backend call and emits the
 * outcome. refreshPayment sends Klarna methods through source creation and other methods through
 * order placement, where Stripe cards go through a payment intent when 3D Secure is enabled;
 * checkSecurity then finishes the security step.
 */
package com.obvador.app.client.checkout.flow

import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceCreator
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.checkout.klarna.KlarnaSourceApiError
import com.obvador.app.client.checkout.klarna.KlarnaSourceNone
import com.obvador.app.client.checkout.klarna.KlarnaSourceState
import com.obvador.app.client.checkout.klarna.KlarnaSourceSuccess
import com.obvador.app.client.checkout.nativecheckout.NativeCheckoutInteractor
import com.obvador.app.client.checkout.guest.GuestCheckoutChecker as Is3DSecureAvailable
import com.obvador.app.client.checkout.guest.PlaceNativeOrderUseCase
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.DeliveryOption
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.service.AddressRepository
import com.obvador.app.client.remote.StripeCard
import com.obvador.app.client.remote.StripePaymentIntent
import com.obvador.app.client.remote.RemoteDataSource as StripeRepository
import com.obvador.app.client.view.checkout.paymentmethod.paypal.model.PaypalPaymentMethod
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.resources.ResourceProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import app.model.PaymentMethod

/**
 * This class is in charge of the interactions with the Backend for the Native Checkout iteration
 *
 * @param placeOrder Interactor to handle placement of order
 * @param updatePayment Interactor to handle updates to payment
 * @param updateDeliveryOption Interactor to handle changes to the delivery method
 * @param updateDeliveryAddress Interactor to handle changes to the delivery address
 * @param nativeCheckoutRepository Repository to access the backend by diiferent conditions in the
 *  checkout
 * @param nativeCheckoutTracker Tracker for analytics events during checkout interactions
 * @param initialStatus Initial state to feed the [Observer]s when they are subscribed
 * @param resourceProvider Provider of different resources, like [StringRes]
 */
class NativeCheckoutViewModel @Inject constructor(
    private val placeOrder: NativeCheckoutInteractor,
    private val updatePayment: BillingAddressSaver,
    private val updateDeliveryOption: DeliveryOptionUpdater,
    private val updateDeliveryAddress: CheckoutAddressUpdater,
    nativeCheckoutRepository: AddressRepository,
    private val nativeCheckoutTracker: CheckoutAnalyticsTracker,
    initialStatus: CheckoutState,
    private val resourceProvider: ResourceProvider,
    private val createKlarnaSource: KlarnaSourceCreator,
    private val stripeRepository: StripeRepository,
    private val securityCheck: PlaceNativeOrderUseCase,
    private val is3DSecureAvailable: Is3DSecureAvailable
) {

    /**
     * Seeded with initialStatus, so a new subscriber gets the latest state as soon as it
     * subscribes.
     */
    private val modelSource: BehaviorSubject<CheckoutState> = BehaviorSubject.createDefault(initialStatus)
    /**
     * Every builder starts from this copy of the last emitted state, so it must change only
     * through emitState.
     */
    private var currentModel: CheckoutState = initialStatus

    init {
        // zip pairs the first item of each source, so no state is emitted until both fetches have
        // produced a result, and none at all if either produces nothing.
        Observable.zip(
                nativeCheckoutRepository.fetchDefaultAddress(),
                nativeCheckoutRepository.fetchCheckoutAddress().toObservable(),
                BiFunction<RepositoryModel<CheckoutOrder>, RepositoryModel<CheckoutTotals>, RepositoryModel<CheckoutOrder>> { details, card ->
                    mergeCheckoutDetails(details, card)
                }
        ).subscribe {
            // Runs once per zipped pair, after mergeCheckoutDetails has combined the two results.
            handleDetailsResult(it)
        }
    }

    /**
     * Keeps the current order, clears the flag and carries the failed result's message.
     */
    private fun emitRepositoryError(checkoutDetailsRepositoryModel: RepositoryModel<CheckoutOrder>) {
        val stateBuilder = CheckoutState.Builder(currentModel)
        stateBuilder.withGuest(false)
        stateBuilder.withMessage(checkoutDetailsRepositoryModel.message)
        emitState(stateBuilder.build())
    }

    private fun showLoading() {
        val stateBuilder = CheckoutState.Builder(currentModel)
        stateBuilder.withGuest(true)
        emitState(stateBuilder.build())
    }

    /**
     * currentModel is set before onNext, so code run by a subscriber during onNext that reads
     * currentModel already sees the new state.
     */
    private fun emitState(state: CheckoutState) {
        currentModel = state
        modelSource.onNext(state)
    }

    /**
     * Starts from the returned order alone, unlike handleDetailsResult, which also passes
     * currentModel to the builder.
     */
    private fun emitDetailsUpdated(details: CheckoutOrder, message: String) {
        val stateBuilder = CheckoutState.Builder(details)
        stateBuilder.withGuest(false)
        stateBuilder.withConfirmation(message)
        emitState(stateBuilder.build())
    }

    private fun startKlarnaFlow() {
        showLoading()
        // The source is built from the order in the state that showLoading has just emitted.
        createKlarnaSource.createSource(currentModel.checkoutDetails).subscribe { handleNativeEvent(it) }
    }

    /**
     * Copies the source id and token into customerId and token on the three Klarna types; any
     * other type, or null, throws IllegalArgumentException.
     */
    private fun withPaymentSourceDetails(paymentMethod: PaymentMethod?, source: KlarnaSource): PaymentMethod = when (paymentMethod) {
        is KlarnaPayLaterPaymentMethod -> paymentMethod.copy(customerId = source.id, token = source.token)
        is KlarnaSliceIn3PaymentMethod -> paymentMethod.copy(customerId = source.id, token = source.token)
        is KlarnaSliceIn4PaymentMethod -> paymentMethod.copy(customerId = source.id, token = source.token)
        else -> throw IllegalArgumentException("Wrong PaymentMethod ")
    }

    /**
     * The message defaults to empty because the constructor's zip calls this without one.
     */
    private fun handleDetailsResult(result: RepositoryModel<CheckoutOrder>, message: String = "") {
        if (result.isSuccessful) {
            val nativeBuilder = CheckoutState.Builder(result.data, currentModel)
            nativeBuilder.withGuest(false)
            nativeBuilder.withConfirmation(message)
            emitState(nativeBuilder.build())
        } else {
            emitRepositoryError(result)
        }
    }

    /**
     * The when is used as an expression with no else branch, so these three cases cover every
     * KlarnaSourceState.
     */
    private fun handleNativeEvent(event: KlarnaSourceState) {
        val newState = when (event) {
            is KlarnaSourceSuccess -> {
                val builder = CheckoutOrder.Builder(currentModel.checkoutDetails)
                // The Klarna method in the current order is replaced by a copy that carries the
                // new source's id and token.
                builder.setPaymentMethod(withPaymentSourceDetails(currentModel.checkoutDetails.paymentMethod, event.source))

                // Success sets the required-security-check flag on a state built from the updated
                // order.
                CheckoutState.Builder(builder.build())
                    .withGuest(false)
                    .withRequiresSecurityCheck(true).build()
            }
            is KlarnaSourceApiError -> {
                CheckoutState.Builder(currentModel)
                    .withGuest(false)
                    .withErrorMessage(event.message)
                    .build()
            }
            is KlarnaSourceNone -> {
                CheckoutState.Builder(currentModel).withGuest(false).build()
            }
        }

        emitState(newState)
    }

    /**
     * Returns a merged order only when both results succeed, the totals data is non-null and the
     * order already has a delivery option; in every other case the details result comes back
     * unchanged. For example, if both succeed but deliveryOption is null, the two tracking calls
     * still run and the original details are returned.
     */
    private fun mergeCheckoutDetails(
            details: RepositoryModel<CheckoutOrder>,
            payment: RepositoryModel<CheckoutTotals>
    ): RepositoryModel<CheckoutOrder> {
        if (details.isSuccessful && payment.isSuccessful) {
            details.data.let {
                nativeCheckoutTracker.trackBeginCheckout(it)
                nativeCheckoutTracker.trackOrderSummary()

                // Copies the payment method and billing address from the totals onto the order.
                payment.data?.let { paymentTotals ->
                    if (it.deliveryOption != null) {
                        val builder = CheckoutOrder.Builder(it)
                        builder.setPaymentMethod(paymentTotals.paymentMethod)
                        builder.setBillingAddress(paymentTotals.billingAddress)

                        return RepositoryModel.createSuccessfulModel(builder.build())
                    }
                }
            }
        }
        return details
    }

    /**
     * On success the payment intent id is written onto the card object held by the current order,
     * without emitting a new state, and that same order is then placed.
     */
    private fun handleStripeCardResult(repositoryModel: RepositoryModel<StripePaymentIntent>) {
        if (repositoryModel.isSuccessful) {
            (currentModel.checkoutDetails.paymentMethod as StripeCard).paymentIntentId = repositoryModel.data.paymentIntentId
            placeOrder.placeOrder(currentModel.checkoutDetails).subscribe {
                handleOrderResult(it)
            }
        } else {
            // On failure the current order is kept and the error message is shown.
            val stateBuilder = CheckoutState.Builder(currentModel)
            stateBuilder.withGuest(false)
            stateBuilder.withErrorMessage(repositoryModel.message)
            emitState(stateBuilder.build())
        }
    }

    private fun handleUpdatePaymentResult(model: RepositoryModel<CheckoutOrder>) {
        if (model.isSuccessful) {
            emitDetailsUpdated(
                model.data,
                resourceProvider.getString(R.string.checkout_payment_updated_confirmation)
            )
            // refreshPayment runs after the confirmation state has been emitted, so it reads the
            // updated order.
            if (model.data.paymentMethod is PaypalPaymentMethod) {
                refreshPayment()
            }
        } else {
            emitRepositoryError(model)
        }
    }

    private fun startPaymentFlow() {
        showLoading()

        // The Stripe payment-intent step runs only when 3D Secure is enabled and the method is a
        // StripeCard; every other case places the order straight away.
        if (is3DSecureAvailable.isEnabled && currentModel.checkoutDetails.paymentMethod is StripeCard) {
            startStripeCharge()
        } else {
            placeOrder.placeOrder(currentModel.checkoutDetails).subscribe {
                handleOrderResult(it)
            }
        }
    }

    /**
     * Builds the success state from the returned order and copies the two security-check URLs onto
     * it.
     */
    private fun handleOrderResult(repositoryModel: RepositoryModel<CheckoutOrder>) {
        val state: CheckoutState
        if (repositoryModel.isSuccessful) {
            val stateBuilder = CheckoutState.Builder(repositoryModel.data)
            // The save-details flag is the inverse of isDeliveryRequired, and the
            // security-check-completed flag equals it. For example, isDeliveryRequired true gives
            // saveDetails false and securityCheckCompleted true.
            stateBuilder.withSaveDetails(!repositoryModel.data.isDeliveryRequired)
            stateBuilder.withSecurityCheckCompleted(repositoryModel.data.isDeliveryRequired)
            stateBuilder.withSecurityCheckRedirectUrl(repositoryModel.data.securityCheckRedirectUrl)
            stateBuilder.withSecurityCheckUrl(repositoryModel.data.securityCheckUrl)
            state = stateBuilder.build()
        } else {
            // Failure keeps the current order, clears the flag and adds the error message.
            val stateBuilder = CheckoutState.Builder(currentModel)
            stateBuilder.withGuest(false)
            stateBuilder.withErrorMessage(repositoryModel.message)
            state = stateBuilder.build()
        }

        emitState(state)
    }

    private fun startStripeCharge() {
        showLoading()
        // The charge amount is the order total, and the card is the order's payment method cast to
        // StripeCard.
        val amount = currentModel.checkoutDetails.total
        val card = currentModel.checkoutDetails.paymentMethod as StripeCard

        stripeRepository.fetchPaymentOptions(amount, card).subscribe { result ->
            handleStripeCardResult(result)
        }
    }

    /**
     * The bag is cleared before the result is checked, so both success and failure clear it.
     */
    private fun handleThreeDSecureResult(repositoryModel: RepositoryModel<String>, cancelled: Boolean) {
        placeOrder.clearBag()
        if (repositoryModel.isSuccessful) {
            val stateBuilder = CheckoutState.Builder(currentModel)
            stateBuilder.withSaveDetails(true)
            val state = stateBuilder.build()
            // Tracking uses the state built with saveDetails set, and that state is then emitted.
            placeOrder.trackOrder(state.checkoutDetails)

            nativeCheckoutTracker.trackSca("3ds2 successful: card", state.itemCount)
            nativeCheckoutTracker.trackSca("successful payment: card", state.itemCount)

            emitState(state)
        } else {
            val stateBuilder = CheckoutState.Builder(currentModel)
            stateBuilder.withGuest(false)
            stateBuilder.withErrorMessage(repositoryModel.message)
            val state = stateBuilder.build()

            // A cancelled check and a failed check are tracked under different labels, but both
            // are also tracked as a declined payment.
            if (cancelled) {
                nativeCheckoutTracker.trackSca("3ds2 cancelled: card", state.itemCount)
            } else {
                nativeCheckoutTracker.trackSca("3ds2 unsuccessful: card", state.itemCount)
            }
            nativeCheckoutTracker.trackSca("declined payment: card", state.itemCount)
            // An empty string is sent when the state has no error message.
            placeOrder.trackDeclined(state.errorMessage ?: "")

            emitState(state)
        }
    }

    /**
     * Emits the loading state, then passes the current order to the security-check use case;
     * cancelled only selects which tracking label is used on failure.
     */
    fun checkSecurity(cancelled: Boolean) {
        showLoading()
        securityCheck.placeOrder(currentModel.checkoutDetails).subscribe {
            handleThreeDSecureResult(it, cancelled)
        }
    }

    /**
     * Drops the payment method and billing address and rebuilds the state from that order alone.
     */
    fun clearPaymentDetails() {
        val detailsBuilder = CheckoutOrder.Builder(currentModel.checkoutDetails)
        detailsBuilder.setPaymentMethod(null)
        detailsBuilder.setBillingAddress(null)
        val stateBuilder = CheckoutState.Builder(detailsBuilder.build())
        emitState(stateBuilder.build())
    }

    /* region model observers */

    /**
     * This method allows observer to subscribe themselves onto model changes by using [Observable]s
     *
     * @return [Observable] with the [state] model
     */
    fun observeModel(): Observable<CheckoutState> = modelSource.hide()
    /* endregion */

    /* region model update requests */

    fun refreshPayment() {
        // The three Klarna types go to source creation, and every other value, null included, goes
        // to startPaymentFlow.
        with(currentModel.paymentDetails) {
            when (this) {
                is KlarnaPayLaterPaymentMethod,
                is KlarnaSliceIn3PaymentMethod,
                is KlarnaSliceIn4PaymentMethod -> startKlarnaFlow()
                else -> startPaymentFlow()
            }
        }
    }

    /**
     * The flagged state is emitted first, and its order is the one sent with the new address.
     */
    fun changeDeliveryAddress(deliveryAddress: Address) {
        val newState = CheckoutState.Builder(currentModel)
            .withGuest(true)
            .build()
        emitState(newState)

        updateDeliveryAddress.updateAddress(newState.checkoutDetails, deliveryAddress).subscribe {
            if (it.isSuccessful) {
                emitDetailsUpdated(
                    it.data,
                    resourceProvider.getString(R.string.checkout_delivery_address_updated_confirmation)
                )
            } else {
                emitRepositoryError(it)
            }
        }
    }

    fun changeDeliveryOption(deliveryOption: DeliveryOption) {
        val newState = CheckoutState.Builder(currentModel)
            .withGuest(true)
            .build()
        emitState(newState)

        // The option is saved against the order of the flagged state that was just emitted.
        updateDeliveryOption.saveDeliveryOption(newState.checkoutDetails, deliveryOption).subscribe {
            if (it.isSuccessful) {
                emitDetailsUpdated(
                    it.data,
                    resourceProvider.getString(R.string.checkout_delivery_option_updated_confirmation)
                )
                // For PayPal the payment details are cleared after the confirmation, so observers
                // see the flagged state, then the confirmation, then the cleared state.
                if (it.data.paymentMethod is PaypalPaymentMethod) {
                    clearPaymentDetails()
                }
            } else {
                emitRepositoryError(it)
            }
        }
    }

    /**
     * emitState has already replaced currentModel, so the billing address is saved against the
     * order of the flagged state.
     */
    fun changePaymentMethod(payment: CheckoutTotals) {
        val state = CheckoutState.Builder(currentModel).withGuest(true).build()
        emitState(state)

        updatePayment.saveBillingAddress(currentModel.checkoutDetails, payment).subscribe {
            handleUpdatePaymentResult(it)
        }
    }
    /* endregion */
}
