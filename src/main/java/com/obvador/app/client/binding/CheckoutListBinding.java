/*
 * Declares the data-binding contract for a checkout list layout. It exposes a frame container
 * holding a RecyclerView and a ProgressBar, plus two bindable variables: a message display for
 * cart state and the delivery-option selection view model. Subclasses implement the two setters to
 * store those variables and refresh the bound views.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionSelectionViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class CheckoutListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected MessageDisplay cartState;

  @Bindable
  protected DeliveryOptionSelectionViewModel checkoutState;

  /**
   * Only the three view fields are kept. The super call hands the binding component, root view and
   * local field count to ViewDataBinding.
   */
  protected CheckoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView itemList, ProgressBar progressBar,
      TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemList = itemList;
    this.progressBar = progressBar;
  }

  public abstract void setCartState(@Nullable MessageDisplay cartState);

  public abstract void setCheckoutState(@Nullable DeliveryOptionSelectionViewModel checkoutState);
}
