/*
 * Field-injection helper that sets a CategoryFragment's package-visible viewBinder field to the
 * given CategoryViewBinder.
 */
package com.obvador.app.platform.view.category;

import com.obvador.app.platform.view.category.binding.CategoryViewBinder;

public final class CategoryBaseInjector {

    public static void injectProvider(CategoryFragment instance, CategoryViewBinder provider) {
        instance.viewBinder = provider;
    }

}
