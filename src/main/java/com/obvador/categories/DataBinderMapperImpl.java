/*
 * Maps this module's layouts to their generated binding classes for Android data binding. A static
 * SparseIntArray turns a layout resource id into a small internal number, 1 or 2, and
 * getDataBinder uses that number plus the root view's tag to pick which binding to construct.
 * getLayoutId goes the other way, from a tag string to the layout resource id, through the nested
 * tag map. collectDependencies lists six further mappers from other modules and libraries
 * alongside this one.
 */
package com.obvador.categories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.categories.databinding.CategoryItemBindingImpl;
import com.obvador.categories.FragmentCategoriesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the internal numbers; SparseIntArray.get returns
     * 0 for an absent key, which every caller here treats as a layout outside this module.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(ResourceIds.category_list_item, 1);
        layoutIds.put(ResourceIds.fragment_categories, 2);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's variables: _all (ViewTypes.TYPE_FIRST) and the row's viewModel (ViewTypes.TYPE_THIRD).
        return localId == ViewTypes.TYPE_FIRST ? "_all" : localId == ViewTypes.TYPE_THIRD ? "viewModel" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int internalId = layoutIds.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // The tag names the inflated layout variant, and without it no binding can be chosen,
            // so this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (internalId == 1) {
                // The tag must match exactly: a known layout id whose view carries another tag
                // throws, while an unknown layout id only returns null.
                if ("layout/category_list_item_0".equals(tag)) {
                    return new CategoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
            } else if (internalId != 2) {
                return null;
            } else {
                if ("layout/fragment_categories_0".equals(tag)) {
                    return new FragmentCategoriesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // After the tag check every path returns null, since neither of this module's layouts is
        // bound from multiple root views.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null) {
            return 0;
        }
        int i = 0;
        // Unknown tags and entries mapped to null both leave i at 0, the same result a null tag
        // gives.
        if (LayoutTagMap.tagToLayoutId.containsKey(tag) && (tmpVal = LayoutTagMap.tagToLayoutId.get(tag)) != null) {
            i = tmpVal.intValue();
        }
        return i;
    }

    /**
     * As a nested class its static map is built only when getLayoutId first reads it, not when the
     * outer mapper loads.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

        static {
            tagToLayoutId.put("layout/category_list_item_0", ResourceIds.category_list_item);
            tagToLayoutId.put("layout/fragment_categories_0", ResourceIds.fragment_categories);
        }
    }
}
