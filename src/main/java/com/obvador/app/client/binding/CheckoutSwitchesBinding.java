/*
 * Binds an AddAddressViewModel to two switches and an included address-entry layout. It extends
 * SettingsSwitchBinding, which supplies the switch fields and mSettingsModel. The model's form
 * state provides two ObservableBooleans, read through getDefaultAddress and getBillingAddress,
 * which set the primary and secondary switch; the same form state is also handed to the included
 * EditAddressBinding. Dirty bits 1 and 2 track those observables, 4 a new model and 8 full
 * invalidation. Every pass ends by flushing the included binding, so parent and child update
 * together.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.view.checkout.CheckoutFormViewModel;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.feature.address.form.AddressBookFormState;
import com.obvador.app.platform.missguided.R;

public class CheckoutSwitchesBinding extends SettingsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The mapped array has four slots. setIncludes records that the view at index 0 holds one
        // include, add_address_edit_texts, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"add_address_edit_texts"},
                new int[]{3},
                new int[]{R.layout.add_address_edit_texts});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditAddressBinding mIncludedLayout;
    /**
     * -1 marks everything dirty until invalidateAll narrows the flags to 8.
     */
    private long mDirtyFlags = -1L;

    public CheckoutSwitchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckoutSwitchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the first switch's ObservableBoolean and 1 for the
        // second's.
        super(bindingComponent, root, 2
                , (SwitchCompat) bindings[1]
                , (SwitchCompat) bindings[2]
        );
        this.primarySwitch.setTag(null);
        this.secondarySwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIncludedLayout = (EditAddressBinding) bindings[3];
        // Registers the child as contained, so its rebind requests run through this binding.
        setContainedBinding(this.mIncludedLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs for slot 0. Only fieldId 0, the whole-value notification that ObservableBoolean.set
     * sends, raises bit 1.
     */
    private boolean onSwitchOneChanged(ObservableBoolean mSwitchOneForm, int mSwitchOneFormFieldId) {
        if (mSwitchOneFormFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onSwitchTwoChanged(ObservableBoolean mSwitchTwoForm, int mSwitchTwoFormFieldId) {
        if (mSwitchTwoFormFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSettingsModel(@Nullable AddAddressViewModel SettingsModel) {
        // The model is stored in the inherited field before the dirty bit is raised, so the
        // scheduled pass sees it.
        this.mSettingsModel = SettingsModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because the child's views are flushed from this
        // binding's pass.
        if (mIncludedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask (0xf, 0xd, 0xe, 0xc), so it alone forces a full pass. The
            // child is invalidated too, so both layouts rebuild in the same pass.
            mDirtyFlags = 8;
        }
        mIncludedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSwitchOneChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSwitchTwoChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same lifecycle owner as this
        // layout.
        mIncludedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setSettingsModel((AddAddressViewModel) variable);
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

        // field settingsModel
        AddAddressViewModel settingsModel = mSettingsModel;
        // field settingsModel != null
        boolean settingsModelJavaLangObjectNull = false;
        // field settingsModel.formState.switchTwo
        ObservableBoolean settingsModelFormStateSwitchTwo = null;
        // field settingsModel.formState.switchTwo.get()
        boolean settingsModelFormStateSwitchTwoGet = false;
        // field settingsModel.formState
        AddressBookFormState settingsModelFormState = null;
        // field settingsModel.formState.switchOne.get()
        boolean settingsModelFormStateSwitchOneGet = false;
        // field settingsModel.formState.switchOne
        ObservableBoolean settingsModelFormStateSwitchOne = null;


        // read field settingsModel != null
        settingsModelJavaLangObjectNull = (settingsModel) != (null);

        // Stays null unless bit 4 or 8 is set, and it is passed on only under that same mask. A
        // change to a switch alone therefore leaves the child's view model untouched.
        CheckoutFormViewModel settings = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // formState is read on any dirty bit, because both switch values and the child's view
            // model come from it.
            if (settingsModelJavaLangObjectNull) {
                // read field settingsModel.formState
                settingsModelFormState = settingsModel.getFormState();
            }


            // 0xd is 8|4|1, so the first switch is re-read on full invalidation, a new model or
            // its own change. Example: flipping only the second switch sets bit 2, so this block
            // is skipped and the primary switch is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (settingsModelFormState != null) {
                    // read field settingsModel.formState.switchOne
                    settingsModelFormStateSwitchOne = settingsModelFormState.getDefaultAddress();
                }
                // With a null model or form state this registers null, which detaches any listener
                // left on the previous model's observable.
                updateRegistration(0, settingsModelFormStateSwitchOne);


                if (settingsModelFormStateSwitchOne != null) {
                    // read field settingsModel.formState.switchOne.get()
                    settingsModelFormStateSwitchOneGet = settingsModelFormStateSwitchOne.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (settingsModelFormState != null) {
                    // read field settingsModel.formState.switchTwo
                    settingsModelFormStateSwitchTwo = settingsModelFormState.getBillingAddress();
                }
                updateRegistration(1, settingsModelFormStateSwitchTwo);


                if (settingsModelFormStateSwitchTwo != null) {
                    // read field settingsModel.formState.switchTwo.get()
                    settingsModelFormStateSwitchTwoGet = settingsModelFormStateSwitchTwo.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                settings = ((CheckoutFormViewModel) (settingsModelFormState));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.primarySwitch, settingsModelFormStateSwitchOneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, settingsModelFormStateSwitchTwoGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mIncludedLayout.setViewModel(settings);
        }
        // Runs the child's pending bindings now, so its views are current when this pass returns,
        // even when its view model was not reset.
        ViewDataBinding.executeBindingsOn(mIncludedLayout);
    }
}
