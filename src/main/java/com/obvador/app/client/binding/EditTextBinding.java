/*
 * Shows the string held in an ObservableField in the dobInput EditText. The field itself is the
 * view model: setViewModel registers it at once as local field 0 and sets bit 0x1, the same bit
 * its value changes set, while invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and writes the current value, or null when no field is set. Text flows only from the field
 * to the view in this binding.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EditTextBinding extends AbstractKlarnaDobInputBinding {

    // Views that are included in the binding.
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final LinearLayout container;

    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills slot 0 with the LinearLayout root and slot
        // 1 with dobInput.
        sViewsWithIds = null;
    }

    public EditTextBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditTextBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 1
                , (EditText) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.dobInput.setTag(null);
        this.container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    private boolean onChangeValue(ObservableField<String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ObservableField<String> ViewModel) {
        // Registering before storing means a replacement field takes over the change listener from
        // the old one; passing null drops it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeValue((ObservableField<String>) object, fieldId);
        }
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false without touching the binding.
        if (2 == variableId) {
            setViewModel((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ValueGet = null;

        ObservableField<String> Value = this.viewModel;

        // 0x3 covers both bits, so a new field, a value change and a full refresh all rewrite the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Value != null) {
                // read value.get()
                ValueGet = Value.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dobInput, ValueGet);
        }
    }
}
