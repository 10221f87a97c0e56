/*
 * Abstract data-binding holder for a layout with one price text view: it exposes that view as a
 * final field and keeps the bound price view model for subclasses to read.
 */
package com.obvador.app.client.recommendations.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.product.price.PriceViewModel;
import com.obvador.platform.core.ui.PriceTextView;

public abstract class PriceTextBinding extends ViewDataBinding {
  public final PriceTextView priceText;
  protected PriceViewModel mPriceModel;

  protected PriceTextBinding(Object inflater, View root, int localFieldCount,
      PriceTextView priceText) {
    super(inflater, root, localFieldCount);
    this.priceText = priceText;
  }
}
