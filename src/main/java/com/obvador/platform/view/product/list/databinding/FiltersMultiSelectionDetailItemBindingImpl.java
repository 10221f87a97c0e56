/*
 * Binds one value row of a multi-selection filter. setVariable takes the row's
 * MultiSelectionViewModel and requests a rebind. executeBindings then copies the view model's
 * current item into the check box and the title. No observable fields are watched, so the row
 * shows new data only after another rebind.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel;
import com.obvador.platform.view.product.list.R;
import product.filter.model.FilterItem;

/**
 * Binding of filters_multi_selection_detail_item: one value of a multi-selection filter, its label
 * and whether it is selected, read from the row's view model (variable {@code a}) on every execution,
 * since the row's holder sets the item on the view model and then executes the pending bindings.
 */
public class FiltersMultiSelectionDetailItemBindingImpl extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 of the array that mapBindings fills hold the check box and the title. The
        // count of 3 passed to mapBindings covers slots 0 to 2.
        sViewsWithIds.put(R.id.filters_multi_selection_detail_item_check_box, 1);
        sViewsWithIds.put(R.id.filters_multi_selection_detail_item_title, 2);
    }

    public final CheckBox checkBox;
    public final TextView title;
    private MultiSelectionViewModel mA;

    public FiltersMultiSelectionDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FiltersMultiSelectionDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids: the binding watches no observables, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        this.title = (TextView) bindings[2];
        // Ties this binding to the root view so it can be found from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false, and the current view model is kept.
        if (BR.a != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the variable is not a MultiSelectionViewModel.
        this.mA = (MultiSelectionViewModel) variable;
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        return this.mA != null;
    }

    @Override
    public void invalidateAll() {
        // Invalidation only schedules a rebind; there are no dirty flags to set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null view model, or an item not yet set, leaves the views as they were. For example, a
        // recycled row keeps its previous check state until its item is set.
        FilterItem item = this.mA == null ? null : this.mA.getItem();
        if (item != null) {
            // If the state differs, any change listener on the box runs.
            this.checkBox.setChecked(item.isSelected());
            this.title.setText(item.getLabel());
        }
    }
}
