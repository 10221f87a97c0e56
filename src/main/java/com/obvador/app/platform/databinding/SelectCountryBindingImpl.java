/*
 * Concrete binding for the country selection layout. The constructor maps the root linear layout
 * and the recycler into slots and schedules a full rebind. The view model is held for other code
 * to read through getViewModel. executeBindings just clears the dirty flags, because no view
 * expression uses the view model.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel;

/**
 * activity_country_switcher_select_country: the list of countries (filled by the view binder);
 * the view model binds no view. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class SelectCountryBindingImpl extends SelectCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the recycler at bindings[1]; bindings[0] is the root.
        sViewsWithIds.put(R.id.activity_country_switcher_select_country_recycler_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, so earlier bits are dropped in favour of the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SelectCountryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the field: no dirty bit is set and no rebind is requested, so hasPendingBindings
     * is unaffected.
     */
    public void setViewModel(@Nullable SelectCountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
