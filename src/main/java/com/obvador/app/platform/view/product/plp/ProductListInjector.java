/*
 * Puts dependencies into a ProductListActivity by writing its package-visible fields directly, one
 * static setter per field. Callers must run these before the activity reads those fields. Nothing
 * is checked, so a null argument is stored as it is.
 */
package com.obvador.app.platform.view.product.plp;

import com.obvador.app.platform.view.modularPDP.RecommendationsPresenter;

public final class ProductListInjector {
  public static void setPresenter(ProductListActivity instance, ProductListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setAnalytics(ProductListActivity instance, h.g.f.a.a analytics) {
    instance.analytics = analytics;
  }

  public static void setNavigator(ProductListActivity instance, ProductListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setSortOptions(ProductListActivity instance, SortOptions sortOptions) {
    instance.sortOptions = sortOptions;
  }

  public static void setViewState(ProductListActivity instance,
      RecommendationsPresenter viewState) {
    // The field called viewState receives a RecommendationsPresenter; the parameter type decides
    // what gets stored here.
    instance.viewState = viewState;
  }
}
