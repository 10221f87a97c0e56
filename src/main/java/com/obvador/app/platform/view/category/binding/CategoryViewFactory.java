/*
 * Dagger factory that builds a new CategoryView on every call to get. Each call pulls one instance
 * from each of five providers and passes them to the constructor in a fixed order: activity, view
 * model, message display, item list adapter, analytics tracker. Whether those instances are shared
 * or new each time depends on each provider's own binding. The static create method just wraps the
 * constructor.
 */
package com.obvador.app.platform.view.category.binding;

import android.app.Activity;

import com.obvador.app.platform.core.analytics.tracking.tracker.AnalyticsTracker;
import com.obvador.app.platform.presentation.category.model.CategoryItem;
import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.presentation.list.adapter.ItemListAdapter;

import javax.inject.Provider;

public final class CategoryViewFactory implements dagger.internal.Factory<CategoryView> {
  private final Provider<Activity> activityProvider;

  private final Provider<CategoryViewModel> viewModelProvider;

  private final Provider<MessageDisplay> routerProvider;

  private final Provider<ItemListAdapter<CategoryItem>> checkoutProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CategoryViewFactory(Provider<Activity> activityProvider,
      Provider<CategoryViewModel> viewModelProvider,
      Provider<MessageDisplay> routerProvider,
      Provider<ItemListAdapter<CategoryItem>> checkoutProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.checkoutProvider = checkoutProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CategoryView get() {
    // The argument order must match CategoryView's constructor. routerProvider supplies the
    // MessageDisplay and checkoutProvider supplies the ItemListAdapter<CategoryItem>.
    return new CategoryView(activityProvider.get(), viewModelProvider.get(), routerProvider.get(), checkoutProvider.get(), analyticsProvider.get());
  }

  public static CategoryViewFactory create(Provider<Activity> activityProvider,
      Provider<CategoryViewModel> viewModelProvider,
      Provider<MessageDisplay> routerProvider,
      Provider<ItemListAdapter<CategoryItem>> checkoutProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new CategoryViewFactory(activityProvider, viewModelProvider, routerProvider, checkoutProvider, analyticsProvider);
  }
}
