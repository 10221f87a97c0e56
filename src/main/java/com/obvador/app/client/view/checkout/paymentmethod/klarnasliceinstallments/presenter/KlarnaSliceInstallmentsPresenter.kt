/*
 * Drives the Klarna slice-installments screen by showing the order total on construction,
 * collecting a date of birth and asking KlarnaSourceWithDobCreator for a new source. Control runs
 * from onDateOfBirthChanged to onDateConfirmed, and a successful result stores the source and
 * posts sourceUpdatedEvents. submitKlarnaSource must come after that event, since it reads the
 * stored source to post the rebuilt order on checkoutDetailsUpdates. Failures go out as dialogs on
 * errors. Skipping or disabling reports the status through KlarnaStatusUpdater, sets a failure
 * result and closes.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.config2.mapToApiFormat
import com.obvador.app.client.config2.mapToUiFormat
import com.obvador.app.client.checkout.klarna.KlarnaSource
import com.obvador.app.client.checkout.klarna.KlarnaSourceApiError
import com.obvador.app.client.checkout.klarna.KlarnaSourceSuccess
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsNavigator as KlarnaSliceInInstallmentsNavigator
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.model.PricesStringProvider
import com.obvador.app.platform.view.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject

class KlarnaSliceInstallmentsPresenter @Inject constructor(
    override val checkoutDetails: CheckoutOrder,
    private val disableKlarna: KlarnaStatusUpdater,
    private val updateKlarnaSource: KlarnaSourceWithDobCreator,
    private val navigator: KlarnaSliceInInstallmentsNavigator,
    private val errorDialogMessageFactory: ErrorDialogMessageFactory,
    private val pricesStringProvider: PricesStringProvider
) : BaseViewModel(),
    KlarnaSliceInstallmentsContract {

    override val loading: ObservableBoolean = ObservableBoolean()
    override val confirmVisible: ObservableBoolean = ObservableBoolean(true)
    override val dateSelected: ObservableBoolean = ObservableBoolean()
    override var dateOfBirth: Date? = null
    override val priceText: ObservableField<String> = ObservableField()
    override val formattedDateOfBirth: ObservableField<String> = ObservableField()

    /**
     * Set only by a successful update, so calling submitKlarnaSource before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updatedKlarnaSource: KlarnaSource
    override val sourceUpdatedEvents: MutableLiveData<Unit> = MutableLiveData()
    override val checkoutDetailsUpdates: MutableLiveData<CheckoutOrder> = MutableLiveData()

    /**
     * Becomes true in hideLoading, and until then a chosen date does not set dateSelected. For
     * example, a date picked before hideLoading leaves dateSelected false, and hideLoading then
     * sets it true because dateOfBirth is non-null.
     */
    private var dateDismissed = false

    private val errorSubject: PublishSubject<DialogMessage> = PublishSubject.create()
    /**
     * hide() exposes the subject only as an Observable; as a PublishSubject it drops any dialog
     * emitted while nobody is subscribed.
     */
    override val errors: Observable<DialogMessage> = errorSubject.hide()

    override fun showLoading() {
        loading.set(true)
    }

    override fun hideLoading() {
        loading.set(false)
        dateDismissed = true
        if (dateOfBirth != null) dateSelected.set(true)
    }

    /**
     * Runs after the property initializers above, so priceText already exists when showPrice sets
     * it.
     */
    init {
        showPrice(checkoutDetails)
    }

    /**
     * Keeps the installment variant of the current order: slice-in-3 stays slice-in-3 and anything
     * else becomes slice-in-4, carrying the new source id and token.
     */
    private fun buildUpdatedCheckoutDetails(source: KlarnaSource): CheckoutOrder {
        val paymentMethod = when (checkoutDetails.paymentMethod) {
            is KlarnaSliceIn3PaymentMethod ->
                KlarnaSliceIn3PaymentMethod(source.id, source.token)

            else -> KlarnaSliceIn4PaymentMethod(source.id, source.token)
        }
        return CheckoutOrder.Builder(checkoutDetails)
            .setPaymentMethod(paymentMethod)
            .build()
    }

    private fun requestKlarnaUpdate() {
        loading.set(true)
        // The payment method must be one of the two slice variants, because any other type fails
        // the cast to KlarnaSliceIn4PaymentMethod.
        val name = when (val paymentMethod = checkoutDetails.paymentMethod) {
            is KlarnaSliceIn3PaymentMethod -> paymentMethod.name
            else -> (paymentMethod as KlarnaSliceIn4PaymentMethod).name
        }
        // dateOfBirth must already be set by onDateOfBirthChanged. Loading is cleared on every
        // result, and result types other than error and success change nothing else.
        addDisposable(updateKlarnaSource.createSource(name, dateOfBirth!!.mapToApiFormat()).subscribe {
            loading.set(false)
            when (it) {
                is KlarnaSourceApiError -> {
                    postError(it.message)
                }
                is KlarnaSourceSuccess -> {
                    confirmVisible.set(false)
                    onSourceUpdated(it.source)
                }
                else -> {}
            }
        })
    }

    private fun postError(message: String?) {
        errorSubject.onNext(errorDialogMessageFactory.create(message))
    }

    override fun onDateOfBirthChanged(dob: Date) {
        dateOfBirth = dob
        formattedDateOfBirth.set(dob.mapToUiFormat())
        if (dateDismissed) {
            dateSelected.set(true)
        }
    }

    override fun onDateConfirmed() {
        requestKlarnaUpdate()
    }

    private fun onSourceUpdated(source: KlarnaSource) {
        updatedKlarnaSource = source
        // postValue may be called off the main thread; LiveData delivers on the main thread and
        // keeps only the latest value if several posts arrive before delivery.
        sourceUpdatedEvents.postValue(Unit)
    }

    override fun onDismiss() {
        navigator.close()
    }

    override fun submitKlarnaSource() {
        val updated = buildUpdatedCheckoutDetails(updatedKlarnaSource)
        checkoutDetailsUpdates.postValue(updated)
    }

    override fun onSkip() {
        // Unlike onDisable, skipping also hides confirm before the screen closes.
        confirmVisible.set(false)

        disableKlarna.updateStatus(
            checkoutDetails.orderNumber,
            checkoutDetails.paymentMethod
        )
        navigator.setFailureResult()
        navigator.close()
    }

    override fun onDisable() {
        disableKlarna.updateStatus(
            checkoutDetails.orderNumber,
            checkoutDetails.paymentMethod
        )
        // The failure result is set before close, so it is in place when the screen goes away.
        navigator.setFailureResult()
        navigator.close()
    }

    /**
     * The parameter shadows the property; init passes the injected order, so the text shows that
     * order's total as formatted by pricesStringProvider.
     */
    private fun showPrice(checkoutDetails: CheckoutOrder) {
        val total = checkoutDetails.total
        val totalText = pricesStringProvider.formatPrice(total)
        priceText.set(totalText)
    }
}
