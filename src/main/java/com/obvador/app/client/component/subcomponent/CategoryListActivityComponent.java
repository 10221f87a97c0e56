package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.category.CategoryListActivity;

import i.b.b;

/**
 * Keyed to CategoryListActivity; the nested class must name the same activity.
 */
public interface CategoryListActivityComponent extends b<CategoryListActivity> {

    abstract class CategoryListSubcomponent extends b.a<CategoryListActivity> {
    }
}
