/*
 * Holds the static step that turns a CheckoutConfirmationViewModelImpl into the
 * CheckoutConfirmationViewModel returned by CheckoutConfirmationModule.bindConfirmationPresenter.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModel;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfirmationPresenterFactory implements Factory<CheckoutConfirmationViewModel> {
  /**
   * The class is abstract and declares no get(), so this static method is the way to use it. It
   * throws NullPointerException if the module returns null.
   */
  public static CheckoutConfirmationViewModel provideConfirmationPresenter(
      CheckoutConfirmationModule instance, CheckoutConfirmationViewModelImpl vm) {
    return Preconditions.checkNotNull(instance.bindConfirmationPresenter(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
