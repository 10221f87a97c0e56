package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.AddressFieldsViewModel;

/**
 * Checkout row with title, description, icon and price views. mCheckoutItem is the field for
 * subclasses to hold the model passed to setCheckoutItem.
 */
public abstract class CheckoutItemBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView descriptionView;
  public final ImageView iconView;
  public final TextView priceView;
  protected AddressFieldsViewModel mCheckoutItem;

  protected CheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonView, TextView titleView, TextView descriptionView, ImageView iconView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.priceView = priceView;
  }

  public abstract void setCheckoutItem(AddressFieldsViewModel checkoutItem);
}
