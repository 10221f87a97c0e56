/*
 * Binds CategoryListActivity to an AndroidInjector. Its builder class is named
 * CategoryListSubcomponent rather than Builder, and it adds no members.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.category.CategoryListActivity;

import dagger.android.AndroidInjector;

public interface CategoryListActivityComponent extends AndroidInjector<CategoryListActivity> {

    abstract class CategoryListSubcomponent extends AndroidInjector.Builder<CategoryListActivity> {
    }
}
