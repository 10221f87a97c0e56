/*
 * Binding of the categories fragment that holds typed references to its pull-to-refresh root and
 * its category list. The public constructor has mapBindings gather both views into an array, and
 * the private one casts them into fields. setVariable and onFieldChange accept nothing, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.obvador.categories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.view.category.CategoriesRecyclerView;

/**
 * Binding of fragment_categories: the categories tab's pull-to-refresh around its tree. The layout
 * has no variables.
 */
public class FragmentCategoriesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and put in slot 1 of the bindings array. Slot 0 holds the
        // root, which is cast to SwipeRefreshLayout below.
        sViewsWithIds.put(R.id.categories_list, 1);
    }

    public final SwipeRefreshLayout swipeRefresh;

    public final CategoriesRecyclerView categoriesList;

    private long mDirtyFlags;

    public FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array, with one slot for each referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // The layout tag the mapper matched is cleared, and setRootTag then marks the root with
        // this binding.
        this.swipeRefresh.setTag(null);
        this.categoriesList = (CategoriesRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. hasPendingBindings reports true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
