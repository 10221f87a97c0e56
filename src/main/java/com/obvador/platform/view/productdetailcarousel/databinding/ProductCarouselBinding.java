/*
 * Declares the view references and the two bindable variables, a title string and a
 * ProductDetailCarouselViewModel, that ProductCarouselBindingImpl fills and keeps up to date.
 */
package com.obvador.platform.view.productdetailcarousel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselViewModel;

public abstract class ProductCarouselBinding extends ViewDataBinding {
  public final ErrorScreen errorScreen;

  public final ProductCarouselShimmerView shimmerView;

  public final LinearLayout contentLayout;

  public final PoqProductCarouselView carouselView;

  public final TextView titleView;

  /**
   * Set through ProductCarouselBindingImpl's setTitle and setViewModel, which also mark the
   * binding dirty and request a rebind; assigning these fields directly would not refresh any
   * view.
   */
  protected String title;

  protected ProductDetailCarouselViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
   * passes 2, one per LiveData it watches.
   */
  protected ProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorScreen errorScreen, ProductCarouselShimmerView shimmerView, LinearLayout contentLayout,
      PoqProductCarouselView carouselView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorScreen = errorScreen;
    this.shimmerView = shimmerView;
    this.contentLayout = contentLayout;
    this.carouselView = carouselView;
    this.titleView = titleView;
  }
}
