/*
 * Declares the views of one category row (a container and left and right icons) and the
 * CategoriesRowViewModel field a subclass binds. The constructor only stores the views passed in.
 */
package com.obvador.platform.view.catalogue.categoriesv2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesRowViewModel;

public abstract class CategoryRowBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * Protected so a subclass can assign it; it stays null until set.
   */
  protected CategoriesRowViewModel viewModel;

  protected CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
