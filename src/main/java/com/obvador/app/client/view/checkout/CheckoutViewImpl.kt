/*
 * Composes the checkout screen. It exposes the injected section view models to the view, copies
 * checkout model messages and flags into its own fields, and routes user actions to the use case.
 * The init subscription runs on the computation scheduler and delivers on the main thread. For
 * each emission it updates the fields, forwards checkout details to the voucher view model, then
 * makes at most one navigation call. Each user action method forwards to one use case call, and
 * showAddressDetails also records tracking.
 */
package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.client.bag.tracking.CheckoutAddressTracking
import com.obvador.app.client.checkout.KlarnaPayLaterPaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn3PaymentMethod
import com.obvador.app.client.checkout.KlarnaSliceIn4PaymentMethod
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel
import com.obvador.app.client.navigation.Navigator
import com.obvador.app.client.view.checkout.totals.CheckoutTotals
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.domain.address.model.Address
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Default [CheckoutView] implementation
 */
internal class CheckoutViewImpl @Inject constructor(
        private val bagCarouselViewModel: BagCarouselViewModel,
        private val deliveryAddressViewModel: AddressSelectionViewModel,
        private val deliveryOptionViewModel: AddressFieldsViewModel,
        private val checkoutPaymentViewModel: CheckoutViewModelContract,
        private val totalViewModel: CheckoutFormState,
        private val discountViewModel: VoucherViewModel,
        private val useCase: NativeCheckoutViewModel,
        navigator: Navigator,
        private val sharedPreferencesHelper: PreferencesHelper,
        private val msgCheckoutTracker: CheckoutAddressTracking)
    : CheckoutView, BaseViewModel() {


    override val isLoading: ObservableBoolean = ObservableBoolean()

    override val checkoutIcon: ObservableInt = ObservableInt()

    override val title: ObservableField<String> = ObservableField("")

    override val subtitle: ObservableField<String> = ObservableField("")

    override val addressError: ObservableField<String> = ObservableField()

    /**
     * These getters return the injected instances unchanged, so the view and this class share the
     * same child view models.
     */
    override val addressSelectionViewModel: AddressFieldsViewModel
        get() = deliveryOptionViewModel

    override val paymentViewModel: BagCarouselViewModel
        get() = bagCarouselViewModel

    override val checkoutViewModel: CheckoutViewModelContract
        get() = checkoutPaymentViewModel

    override val formState: CheckoutFormState
        get() = totalViewModel

    override val paymentNavigator: AddressSelectionViewModel
        get() = deliveryAddressViewModel

    override val voucherInput: VoucherViewModel
        get() = discountViewModel

    /**
     * navigator is a constructor parameter rather than a property, so only initialisation code
     * such as this block can use it; the lambda keeps that reference.
     */
    init {
        +(useCase.observeModel()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    checkoutIcon.set(R.string.message_loading)
                    title.set(it.message)
                    subtitle.set(it.confirmation)
                    isLoading.set(it.isGuest)
                    addressError.set(it.errorMessage)
                    // voucherInput is a getter over a constructor property, so it is already
                    // usable inside init.
                    voucherInput.updateCheckoutDetails(it.checkoutDetails)

                    // Navigation checks run in priority order: isSaveDetails wins over the
                    // security flags, and isSecurityCheckCompleted wins over
                    // isRequiresSecurityCheck. Example: an emission with both security flags set
                    // opens only the security check.
                    if (it.isSaveDetails) {
                        navigator.openCheckoutConfirmation(it.checkoutDetails)
                    } else if (it.isSecurityCheckCompleted) {
                        navigator.openSecurityCheck(it.securityCheckRedirectUrl, it.securityCheckUrl)
                    } else if (it.isRequiresSecurityCheck) {
                        // Only Klarna payment types navigate here; any other paymentDetails,
                        // including null, leaves the screen where it is.
                        when (it.paymentDetails) {
                            is KlarnaPayLaterPaymentMethod -> navigator.openKlarnaPayment(it.checkoutDetails)
                            is KlarnaSliceIn3PaymentMethod,
                            is KlarnaSliceIn4PaymentMethod -> navigator.openKlarnaSliceInInstallments(it.checkoutDetails)
                        }
                    }
                })
    }

    override fun showAddressDetails(deliveryAddress: Address) {
        useCase.changeDeliveryAddress(deliveryAddress)
        // The address change goes to the use case before tracking, which reads the user id from
        // preferences.
        msgCheckoutTracker.trackDeliveryAddressChange(sharedPreferencesHelper.newPoqUserId)
    }

    override fun dispose() = clear()

    override fun onAddressEdited() {
        useCase.clearPaymentDetails()
    }


    override fun showPaymentOption(payment: CheckoutTotals) {
        useCase.changePaymentMethod(payment)
    }

    override fun setSubmitEnabled(shouldNotify: Boolean) {
        useCase.checkSecurity(shouldNotify)
    }
}
