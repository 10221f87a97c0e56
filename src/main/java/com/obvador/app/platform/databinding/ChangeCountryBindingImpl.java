/*
 * Binds the change-country layout by capturing its root linear layout and the recycler view. The
 * two variables are only stored: their setters set no dirty bits and request no rebind, so only
 * construction and invalidateAll mark pending work, and executeBindings just clears the flags.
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
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

/**
 * activity_country_switcher_change_country: the list of the other countries (filled by the view
 * binder); the variables bind no view. Dirty bits: 0x1 view model, 0x2 message handler, 0x4 full
 * rebind.
 */
public class ChangeCountryBindingImpl extends ChangeCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the recycler view slot 1 in the array mapBindings fills; slot 0 holds the root.
        sViewsWithIds.put(R.id.activity_country_switcher_change_country_recycler_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChangeCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit; hasPendingBindings stays true until executeBindings clears
            // it.
            mDirtyFlags = 0x4L;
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
        // Either known id is accepted even though neither setter marks anything dirty; other ids
        // return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChangeCountryViewModel) variable);
        } else if (BR.systemMessageHandler == variableId) {
            setSystemMessageHandler((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangeCountryViewModel ViewModel) {
        // Stores the reference only; a change is seen just by code that reads it later through
        // getViewModel.
        this.mViewModel = ViewModel;
    }

    public void setSystemMessageHandler(@Nullable MessageDisplay SystemMessageHandler) {
        this.mSystemMessageHandler = SystemMessageHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the variables, so clearing the flags is all there is to do.
            mDirtyFlags = 0;
        }
    }
}
