/*
 * Base binding for the pages screen. It exposes the recycler view found in the layout. It also
 * holds a pages view model and a message display as bindable variables. Their setters are left to
 * the implementing subclass, and the getters return the held fields.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.page.viewmodel.PagesViewModel;

public abstract class FragmentPagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentPagesRecyclerView;

  @Bindable
  protected PagesViewModel mViewModel;

  @Bindable
  protected MessageDisplay mSystemMessageHandler;

  /**
   * Takes the recycler view already located in the inflated layout. The root view and the local
   * field count pass unchanged to ViewDataBinding.
   */
  protected FragmentPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentPagesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPagesRecyclerView = fragmentPagesRecyclerView;
  }

  public abstract void setViewModel(@Nullable PagesViewModel viewModel);

  @Nullable
  public PagesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSystemMessageHandler(@Nullable MessageDisplay systemMessageHandler);

  @Nullable
  public MessageDisplay getSystemMessageHandler() {
    return mSystemMessageHandler;
  }
}
