/*
 * Declares the views shared by the categories screen binding (error screen, image view, scroll
 * view and shimmer placeholder) plus the view model that drives them. The subclass constructor
 * hands already-located views to this constructor, and its executeBindings reads viewModel to
 * update them.
 */
package com.obvador.platform.view.catalogue.categoriesv2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel;
import com.obvador.platform.view.catalogue.categoriesv2.ui.ShimmerCategoriesView;

public abstract class CategoriesScreenBinding extends ViewDataBinding {
  public final ErrorScreen errorScreen;

  public final ImageView imageView;

  public final NestedScrollView scrollView;

  public final ShimmerCategoriesView shimmerView;

  /**
   * Protected so the subclass setter can assign it. Null is allowed and leaves the LiveData
   * unread.
   */
  protected CategoriesViewModel viewModel;

  protected CategoriesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, RecyclerView categoriesRecyclerView, ErrorScreen errorScreen,
      ImageView imageView, ShimmerCategoriesView shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.errorScreen = errorScreen;
    this.imageView = imageView;
    this.shimmerView = shimmerView;
  }
}
