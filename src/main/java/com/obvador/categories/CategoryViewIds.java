package com.obvador.categories;

/**
 * View ids of the category screens' layouts, read from the linked resources.
 */
public final class CategoryViewIds {

    public static final int activity_category_list_progress = R.id.activity_category_list_progress;

    public static final int activity_category_listView = R.id.activity_category_listView;

    public static final int list_category_item_title = R.id.list_category_item_title;

    public static final int list_category_item_image = R.id.list_category_item_image;

    private CategoryViewIds() {
    }
}
