/*
 * Abstract binding holder for the payment method selection layout. It exposes one selection view
 * per option (card, Klarna, Klarna slice in 3, Klarna slice in 4 and PayPal), keeps a
 * PaymentMethodViewModel field and requires subclasses to supply setPaymentMethod.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionView;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionView;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3SelectionView;
import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4SelectionView;
import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionView;

public abstract class PaymentMethodSelectionBinding extends ViewDataBinding {
  public final CardSelectionView cardSelection;
  public final KlarnaSelectionView klarnaSelection;
  public final KlarnaSliceIn3SelectionView klarnaSliceIn3Selection;
  public final KlarnaSliceIn4SelectionView klarnaSliceIn4Selection;
  public final PayPalSelectionView payPalSelection;
  /**
   * This class never reads this field; it only holds it for subclasses.
   */
  protected PaymentMethodViewModel paymentMethod;

  /**
   * Each selection view is stored as given. _localFieldCount goes to ViewDataBinding unchanged and
   * sets how many observable slots a subclass can register.
   */
  protected PaymentMethodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardSelectionView cardSelection,
      KlarnaSelectionView klarnaSelection,
      KlarnaSliceIn3SelectionView klarnaSliceIn3Selection,
      KlarnaSliceIn4SelectionView klarnaSliceIn4Selection,
      PayPalSelectionView payPalSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelection = cardSelection;
    this.klarnaSelection = klarnaSelection;
    this.klarnaSliceIn3Selection = klarnaSliceIn3Selection;
    this.klarnaSliceIn4Selection = klarnaSliceIn4Selection;
    this.payPalSelection = payPalSelection;
  }

  public abstract void setPaymentMethod(PaymentMethodViewModel paymentMethod);
}
