/*
 * Base binding type for the change-country screen: it exposes the countries recycler view and
 * stores the bindable view model and message handler, whose getters return the fields as stored,
 * null until set. The setters are abstract and implemented by the concrete binding.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class ChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityCountrySwitcherChangeCountryRecyclerView;

  @Bindable
  protected ChangeCountryViewModel mViewModel;

  @Bindable
  protected MessageDisplay mSystemMessageHandler;

  protected ChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityCountrySwitcherChangeCountryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and public so the code that fills the list can reach the recycler view directly.
    this.activityCountrySwitcherChangeCountryRecyclerView = activityCountrySwitcherChangeCountryRecyclerView;
  }

  public abstract void setViewModel(@Nullable ChangeCountryViewModel viewModel);

  @Nullable
  public ChangeCountryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSystemMessageHandler(@Nullable MessageDisplay systemMessageHandler);

  @Nullable
  public MessageDisplay getSystemMessageHandler() {
    return mSystemMessageHandler;
  }
}
