/*
 * Base binding for the country selection screen. It exposes the country recycler view from the
 * layout and holds a bindable SelectCountryViewModel. The setter is left to the subclass, and the
 * getter returns the held field.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel;

public abstract class SelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityCountrySwitcherSelectCountryRecyclerView;

  @Bindable
  protected SelectCountryViewModel mViewModel;

  /**
   * The recycler comes from the inflated layout; the other arguments go unchanged to
   * ViewDataBinding.
   */
  protected SelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityCountrySwitcherSelectCountryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCountrySwitcherSelectCountryRecyclerView = activityCountrySwitcherSelectCountryRecyclerView;
  }

  public abstract void setViewModel(@Nullable SelectCountryViewModel viewModel);

  @Nullable
  public SelectCountryViewModel getViewModel() {
    return mViewModel;
  }
}
