/*
 * Data-binding mapper whose own lookup tables are empty, so it never produces a binding itself.
 * getDataBinder returns null for every layout id, getLayoutId returns 0 for every tag, and
 * convertBrIdToString returns null. collectDependencies lists seven mappers, which are where
 * bindings for other layouts can be found.
 */
package com.obvador.app.client.richrelevance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get() returns SparseIntArray's default of 0 for every layout id.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    private static class LayoutIdLookup {
        /**
         * Maps a tag to a layout id and is empty here; the holder class delays creating it until
         * getLayoutId first reads it.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of seven matches the seven mappers added below.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.obvador.app.client.recommendations.DataBinderMapperImpl());
        arrayList.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        arrayList.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
        arrayList.add(new com.obvador.cartbadge.DataBinderMapperImpl());
        arrayList.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        arrayList.add(new com.obvador.recentlyviewed.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tagRequirement = tagRequiredIds.get(layoutId);
        // With the array empty, the requirement is always 0, so this returns null; the throw is
        // reached only for a positive entry whose root view has no tag.
        if (tagRequirement <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagRequirement = tagRequiredIds.get(layoutId);
        if (tagRequirement <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both yield 0; the assignment inside the condition avoids a
        // second map lookup.
        if (tag == null || (num = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
