/*
 * Binds a CountryPickerViewModel to a FrameLayout that holds one TextView. The text shows
 * countryName, its error shows errorCountry as a string resource, and a tap on the frame calls
 * showCountryPicker. setViewModel, observable changes and invalidateAll set bits in mDirtyFlags,
 * and executeBindings rebinds only the parts whose bits are set.
 */
package com.obvador.app.platform.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.feature.address.form.CountryPickerViewModel;

/**
 * Binding of view_country_picker (countryPickerLayout), the country field of the address forms:
 * the chosen country's name, its error, and a tap that opens the country list.
 */
public class CountryPickerBindingImpl extends ViewDataBinding implements View.OnClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView countryText;
    // variables
    @Nullable
    private CountryPickerViewModel mViewModel;

    public CountryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 bound views: index 0 is the root FrameLayout and index 1 is the
        // country TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CountryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 the country name, 1 the country error.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags used to find views during mapping are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.countryText = (TextView) bindings[1];
        this.countryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with flag 3, which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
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
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setViewModel((CountryPickerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CountryPickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 2 makes both the name and the error be read again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableInt report when their value is set.
        // Local field 0 is countryName and 1 is errorCountry, so a change to errorCountry sets
        // 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryPickerViewModel viewModel = mViewModel;
        ObservableField<String> countryName = null;
        ObservableInt errorCountry = null;
        String countryNameGet = null;
        int errorCountryGet = 0;
        // 0xd covers flags 0, 2 and 3. For example, after setViewModel (0x4) both this block and
        // the 0xe block run, while an errorCountry change (0x2) runs only the 0xe block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                countryName = viewModel.getCountryName();
            }
            // Moves slot 0's change listener to the current observable; a null observable just
            // drops the old registration.
            updateRegistration(0, countryName);
            if (countryName != null) {
                countryNameGet = countryName.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                errorCountry = viewModel.getErrorCountry();
            }
            updateRegistration(1, errorCountry);
            if (errorCountry != null) {
                errorCountryGet = errorCountry.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countryText, countryNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error is a string resource id, 0 for none.
            this.countryText.setError(errorCountryGet != 0 ? this.countryText.getResources().getString(errorCountryGet) : null);
        }
        // The click listener is set only on a full invalidation, because it reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap before a view model is set does nothing.
        CountryPickerViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showCountryPicker();
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryName
        flag 1 (0x2L): viewModel.errorCountry
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
