/*
 * A data binding mapper for this module that has no layouts of its own: its tag and layout tables
 * are empty, so every lookup here ends in null or 0. collectDependencies returns five other
 * modules' mappers, which the data binding library can consult instead.
 */
package com.obvador.addtobag;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
    private static final SparseIntArray tagRequiredIds;
    
    static {
        // Left empty, so get(n) yields the SparseIntArray default of 0 for every n; getDataBinder then
        // never throw and always return null.
        tagRequiredIds = new SparseIntArray(0);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(5);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
        list.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        list.add(new com.obvador.price.DataBinderMapperImpl());
        list.add(new com.obvador.sizeselector.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int n) {
        // The map lookup runs first and yields 0, so the || stops there: view.getTag() is never
        // called, and even a null view returns null.
        if (DataBinderMapperImpl.tagRequiredIds.get(n) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] array, final int n) {
        // The null and length checks come before array[0], so a null or empty array returns null
        // without indexing.
        if (array != null && array.length != 0 && DataBinderMapperImpl.tagRequiredIds.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public int getLayoutId(final String s) {
        int n = 0;
        // A null name returns 0 before the map is read. An unknown name such as "layout/x" also
        // gives 0, because get returns null and n keeps 0.
        if (s == null) {
            return 0;
        }
        final Integer n2 = LayoutIdHolder.layoutIds.get(s);
        if (n2 != null) {
            n = n2;
        }
        return n;
    }
    
    @Override
    public String convertBrIdToString(final int n) {
        // This module declares no variables, so only BR._all (0) has a name.
        return n == 0 ? "_all" : null;
    }
    
    /**
     * Java initializes this nested class, and so builds the map, only when getLayoutId first reads
     * it with a non-null name.
     */
    private static class LayoutIdHolder
    {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
