/*
 * Base binding type for the order details screen: it keeps the recycler view for the order lines
 * and the two bindable variables, view model and message handler. The getters return the stored
 * fields, null until set; the setters are left to the implementation, which also marks its dirty
 * bits.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.order.detail.viewmodel.OrderDetailsViewModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityOrderDetailsList;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  @Bindable
  protected MessageDisplay mSystemMessageHandler;

  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityOrderDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final and public so callers reach the list view directly without a lookup.
    this.activityOrderDetailsList = activityOrderDetailsList;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSystemMessageHandler(@Nullable MessageDisplay systemMessageHandler);

  @Nullable
  public MessageDisplay getSystemMessageHandler() {
    return mSystemMessageHandler;
  }
}
