/*
 * Binds one country row, a single text view, to its item view model: the row's text follows the
 * observable name and a tap goes to the view model. Replacing the view model or a name change sets
 * bits in a lock-guarded dirty word, and executeBindings applies only the parts those bits affect.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obvador.app.platform.BR;
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModel;

/**
 * country_switcher_item: the row shows viewModel.name; a tap calls viewModel.onClick(). Dirty bits:
 * 0x1 name changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class CountrySwitcherItemBindingImpl extends CountrySwitcherItemBinding {

    @NonNull
    private final TextView mboundView0;

    /**
     * One listener object is reused across rebinds; only the view model it points at changes.
     */
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CountrySwitcherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root text view is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CountrySwitcherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the name.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CountryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CountryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x7 is any change; a name update alone is 0x1, so the text is reread and set while both
        // 0x6 checks skip the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
            // Moves the slot 0 listener to the current name object, so its updates arrive in
            // onFieldChange; with a null view model the slot holds null.
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
            // The listener is only built when the view model is replaced or on a full rebind; with
            // a null view model it stays null, so the click handler is cleared.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null)
                        ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or name gives null text.
            TextViewBindingAdapter.setText(this.mboundView0, viewModelNameGet);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CountryItemViewModel value;

        public OnClickListenerImpl setValue(CountryItemViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener rather than
            // keep one that would call a null view model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick();
        }
    }
}
