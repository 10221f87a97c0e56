/*
 * Base binding type for a country row: it stores the bindable item view model, returned as set or
 * null, and leaves the setter to the implementation; it keeps no view fields of its own.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModel;

public abstract class CountrySwitcherItemBinding extends ViewDataBinding {
  @Bindable
  protected CountryItemViewModel mViewModel;

  protected CountrySwitcherItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CountryItemViewModel viewModel);

  @Nullable
  public CountryItemViewModel getViewModel() {
    return mViewModel;
  }
}
