/*
 * Writes each of the four injected fields of a RecentProductsActivity directly, with one static
 * method per field and no checks. Method names and fields differ twice: setRepository stores a
 * ProductDetailUseCase into recentProductsStore, and setCatalog stores a RecentProductsRepository
 * into productCatalog.
 */
package com.obvador.app.platform.view.product.recent;

import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.repository2.RecentProductsRepository;
import com.obvador.app.platform.recentproducts.ProductDetailUseCase;
import com.obvador.app.platform.recentproducts.RecentProductsLoader;
import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter;

public final class RecentProductsInjector {
  public static void setAdapter(RecentProductsActivity instance,
      CategoryListAdapter<Product> adapter) {
    instance.adapter = adapter;
  }

  public static void setLoader(RecentProductsActivity instance, RecentProductsLoader loader) {
    instance.loader = loader;
  }

  public static void setRepository(RecentProductsActivity instance,
      ProductDetailUseCase recentProductsStore) {
    instance.recentProductsStore = recentProductsStore;
  }

  public static void setCatalog(RecentProductsActivity instance,
      RecentProductsRepository productCatalog) {
    instance.productCatalog = productCatalog;
  }
}
