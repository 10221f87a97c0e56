/*
 * Base binding type for the splash screen: it holds the progress bar and the bindable view state
 * and message handler, and each getter returns its stored field, null until set. The setters are
 * abstract; the implementation sets the field and marks the matching dirty bit.
 */
package com.obvador.app.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar splashProgress;

  @Bindable
  protected SplashViewState mViewModel;

  @Bindable
  protected MessageDisplay mSystemMessageHandler;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashProgress = splashProgress;
  }

  public abstract void setViewModel(@Nullable SplashViewState viewModel);

  @Nullable
  public SplashViewState getViewModel() {
    return mViewModel;
  }

  public abstract void setSystemMessageHandler(@Nullable MessageDisplay systemMessageHandler);

  @Nullable
  public MessageDisplay getSystemMessageHandler() {
    return mSystemMessageHandler;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates LayoutIds.activity_splash with no parent and without attaching, so the caller
    // places the returned binding's root itself.
    return DataBindingUtil.inflate(inflater, LayoutIds.activity_splash, null, false);
  }
}
