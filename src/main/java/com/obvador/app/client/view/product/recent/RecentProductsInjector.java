/*
 * Static setters that each write one injected field of MissguidedRecentProductsActivity: the
 * adapter, the loader, the use case and the repository. The fields are package-private, so this
 * class can assign them because it is in the same package. Each method only assigns its one field
 * and does nothing else.
 */
package com.obvador.app.client.view.product.recent;

import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.repository2.RecentProductsRepository;
import com.obvador.app.platform.recentproducts.ProductDetailUseCase;
import com.obvador.app.platform.recentproducts.RecentProductsLoader;
import com.obvador.app.platform.ui.list.adapter.CategoryListAdapter;

public final class RecentProductsInjector {
    public static void injectProductsAdapter(
            MissguidedRecentProductsActivity target,
            CategoryListAdapter<Product> productsAdapter) {
        // Overwrites any adapter already set, and a null argument is stored as it is.
        target.productsAdapter = productsAdapter;
    }

    public static void injectRecentProductsStore(MissguidedRecentProductsActivity target, RecentProductsLoader recentProductsStore) {
        target.recentProductsStore = recentProductsStore;
    }

    public static void injectRecentProductsCache(
            MissguidedRecentProductsActivity target,
            ProductDetailUseCase recentProductsCache) {
        target.recentProductsCache = recentProductsCache;
    }

    public static void injectRecentProductsClearer(
            MissguidedRecentProductsActivity target,
            RecentProductsRepository recentProductsClearer) {
        target.recentProductsClearer = recentProductsClearer;
    }
}
