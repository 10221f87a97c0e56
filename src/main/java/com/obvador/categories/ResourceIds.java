/*
 * Holder of five layout ids of the category screens, each read from this package's R layout table.
 */
package com.obvador.categories;

/**
 * Layout ids of the category screens, read from the linked resources.
 */
public final class ResourceIds {

    public static final int activity_category_list = R.layout.activity_category_list;

    public static final int adapter_category_list_item = R.layout.adapter_category_list_item;

    public static final int adapter_category_list_item_with_thumbnail = R.layout.adapter_category_list_item_with_thumbnail;

    public static final int category_list_item = R.layout.category_list_item;

    public static final int fragment_categories = R.layout.fragment_categories;

    /**
     * The private constructor keeps the holder from being created outside the class.
     */
    private ResourceIds() {
    }
}
