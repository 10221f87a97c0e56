/*
 * Binding of the filter detail screen's list layout. It exposes the root RecyclerView and stores
 * the object passed as viewModel, but binds nothing itself: executeBindings, invalidateAll and
 * hasPendingBindings do no work. Nothing in this class fills or observes the list.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.platform.view.product.filters.viewmodel.FilterMultiSelectionDetailViewModel;
import com.obvador.platform.view.product.list.BR;
import com.obvador.platform.view.product.list.R;

/**
 * Binding of filters_multi_selection_detail_view: the list of a multi-selection filter's values
 * (recycler_view, slot 0); the view model variable is held for the view that sets it.
 */
public class FiltersMultiSelectionDetailViewBindingImpl extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookup is needed, because the only view is the root, found at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView recyclerView;
    private FilterMultiSelectionDetailViewModel mViewModel;

    public FiltersMultiSelectionDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FiltersMultiSelectionDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        // The layout tag has already served the mapper to pick this binding; clearing it frees the
        // view's plain tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id from this module's BR is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        // Stored without requesting a rebind, since executeBindings uses nothing.
        this.mViewModel = (FilterMultiSelectionDetailViewModel) variable;
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
