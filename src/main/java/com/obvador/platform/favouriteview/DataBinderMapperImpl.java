/*
 * Supplies a data-binding mapper that maps no layouts of its own and lists three mappers from
 * other packages as dependencies. Nothing in this class fills its two lookup tables, so
 * getDataBinder returns null or throws, getLayoutId returns 0 and convertBrIdToString returns
 * null.
 */
package com.obvador.platform.favouriteview;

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
     * SparseIntArray.get returns 0 for a missing key, so a layout counts as needing a tag only
     * when it is stored with a positive value.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * The nested holder class, and so its map, is initialized only when getLayoutId first reads
     * idsByName.
     */
    private static class ViewIdHolder {
        private final static HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final List<DataBinderMapper> mappers = new ArrayList<>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        mappers.add(new com.obvador.price.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // This guard runs before views[0] is read, so a null or empty array returns null instead
        // of throwing. Only the first view's tag is checked.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing tag yields null. The null test below keeps auto-unboxing from throwing
        // NullPointerException and turns unknown tags into 0.
        final Integer tmpVal = ViewIdHolder.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
