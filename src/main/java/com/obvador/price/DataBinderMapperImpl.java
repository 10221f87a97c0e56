/*
 * Provides a data-binding mapper whose lookup tables are both empty, so it maps no layout or
 * binding id of its own. It returns null for every binder request and 0 for every tag. What it
 * does supply is the pair of other mappers from collectDependencies, which the framework can
 * consult as well. The static SparseIntArray and the lazily loaded HashMap are shared by every
 * instance and never written to.
 */
package com.obvador.price;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The type Data binder mapper.
 *
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 0 and never filled, so get returns its default of 0 for every layout id.
     */
    private static final SparseIntArray emptyIdArray = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View view,
                                         int localizedLayoutId) {

        // Check if have tag id.
        int id = emptyIdArray.get(localizedLayoutId);
        // With the array empty, id is always 0, so this test fails and the method falls through to
        // null for any layout id.
        if (id > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views,
                                         int layoutId) {

        // Check if the first view has a tag id.
        if (views != null &&
            views.length != 0  &&
            emptyIdArray.get(layoutId) > 0 &&
            views[0].getTag() == null) {
            // The null and length checks come first so that views[0] is only read when the array
            // has an element.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Get Layout id from key.
     *
     * @param tag The key
     * @return The value
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0 before the map is touched.
        if (tag == null) {
            return 0;
        }

        Integer value = LayoutIdLookup.layoutIds.get(tag);
        // A missing key yields null, and unboxing null would throw NullPointerException, so
        // absence is mapped to 0 first.
        return (value == null) ? 0 : value;
    }

    /**
     * Layout Ids Lookup.
     *
     */
    private static class LayoutIdLookup {
        /**
         * Nested in a holder class, so the map is only created when getLayoutId first reads it.
         * Nothing adds to it, so every lookup misses.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, since this mapper defines no binding ids.
        return null;
    }
}
