/*
 * Abstract binding holder for an address-fields checkout row that exposes two text views, an icon
 * and a label, and leaves setCheckoutItem to a subclass.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.AddressFieldsViewModel;

public abstract class CheckoutItemBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView optionIcon;
  public final TextView optionLabel;
  protected AddressFieldsViewModel checkoutItem;

  /**
   * Parameters are stored under other names: titleView becomes titleText, descriptionView
   * subtitleText, iconView optionIcon and priceView optionLabel.
   */
  protected CheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonView, TextView titleView, TextView descriptionView, ImageView iconView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleView;
    this.subtitleText = descriptionView;
    this.optionIcon = iconView;
    this.optionLabel = priceView;
  }

  public abstract void setCheckoutItem(AddressFieldsViewModel checkoutItem);
}
