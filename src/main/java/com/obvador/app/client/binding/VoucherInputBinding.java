/*
 * Abstract binding holder for a voucher entry layout that exposes its TextInputLayout and keeps a
 * VoucherSelectionViewModel field for subclasses.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.view.modularbag.voucher.VoucherSelectionViewModel;

public abstract class VoucherInputBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;
  /**
   * This class never reads this field; subclasses supply setVoucher.
   */
  protected VoucherSelectionViewModel voucher;

  protected VoucherInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup buttonsView, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
  }

  public abstract void setVoucher(VoucherSelectionViewModel voucher);
}
