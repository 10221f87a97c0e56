package com.obvador.app.client.view.checkout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.base.BaseViewModelContract

/**
 * Checkout models contract.
 */
interface CheckoutViewModelContract : BaseViewModelContract {
  /**
   * Loading flag.
   */
  val loading: ObservableBoolean

  /**
   * Address ready state.
   */
  val addressReady: ObservableBoolean

  /**
   * Payment method.
   */
  val paymentMethodLabel: ObservableField<String>

  /**
   * Payment details state flag.
   */
  val hasPaymentDetails: ObservableBoolean

  /**
   * Address selected.
   */
  val addressText: ObservableField<String>

  /**
   * Checkout screen state.
   */
  val icon: ObservableInt

  /**
   * Proceed further.
   */
  fun onContinue()
}
