/*
 * Field-injection helper that sets the package-visible Navigator field that CategoryListActivity
 * marks with @Inject.
 */
package com.obvador.app.platform.view.category;

import com.obvador.app.platform.navigation.Navigator;

public final class CategoryListActivityInjector {

    public static void injectNavigator(CategoryListActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
