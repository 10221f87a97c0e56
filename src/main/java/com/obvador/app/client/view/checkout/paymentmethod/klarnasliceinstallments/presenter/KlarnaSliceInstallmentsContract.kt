/*
 * Defines what the Klarna slice-installments screen binds to: observable flags and price text,
 * LiveData for a ready source and the rebuilt order, a stream of error dialogs and the user
 * actions, on top of the date-of-birth members it extends.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.client.checkout.CheckoutOrder
import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.model.DialogMessage
import io.reactivex.Observable

interface KlarnaSliceInstallmentsContract : KlarnaDateOfBirthViewModel {
    val confirmVisible: ObservableBoolean
    val priceText: ObservableField<String>
    val sourceUpdatedEvents: MutableLiveData<Unit>
    val checkoutDetailsUpdates: MutableLiveData<CheckoutOrder>
    /** Dialogs for failed source updates. */
    val errors: Observable<DialogMessage>

    fun onDismiss()
    fun onDisable()
    fun onSkip()
    fun submitKlarnaSource()
}
