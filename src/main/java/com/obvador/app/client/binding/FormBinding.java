/*
 * Defines the data-binding contract for the add-address form layout: a submit button, a validating
 * scroll view that holds the form, and the AddAddressViewModel variable. A concrete subclass
 * implements setViewModel to store the model and update the bound views.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final FormValidatorScrollView formScroll;

  /**
   * Held here and replaced only through setViewModel, which accepts null.
   */
  @Bindable
  protected AddAddressViewModel viewModel;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, FormValidatorScrollView formScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formScroll = formScroll;
  }

  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);
}
