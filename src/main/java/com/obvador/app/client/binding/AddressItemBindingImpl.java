/*
 * Binds an AddressFields row to its radio button and four text views, and watches six observable
 * properties of the address so that only views whose source changed are refreshed. Each observable
 * callback, and setAddress, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the affected properties, re-registers listeners on
 * them and pushes the values into the views. Bits 0x1 to 0x20 stand for the six observables, 0x40
 * for a new address object and 0x80 for full invalidation; either of the last two forces every
 * property to be re-read.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.view.checkout.addresses.AddressFields;
import com.obvador.app.client.binding.BindingAdapters;

public class AddressItemBindingImpl extends AddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views mapped by id, so mapBindings finds all six
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as stale before invalidateAll narrows the
     * flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has six slots. Index 0 is the root ConstraintLayout, and 1 to 5 are the
        // radio button and text views in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (RadioButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the tags mapBindings used to locate each view, now that the views are held in
        // fields.
        this.radioButton.setTag(null);
        this.nameView.setTag(null);
        this.line1View.setTag(null);
        this.line2View.setTag(null);
        this.postcodeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the row is bound even if
        // setAddress is never called.
        invalidateAll();
    }

    /**
     * Each onChange helper handles one watched observable. ObservableBoolean.set and
     * ObservableField.set report with fieldId 0, so only that id raises the matching dirty bit,
     * and returning true tells the base class a rebind is needed.
     */
    private boolean onChangeSelected(ObservableBoolean mSelected, int mSelectedFieldId) {
        if (mSelectedFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasCompany(ObservableBoolean mHasCompany, int mHasCompanyFieldId) {
        if (mHasCompanyFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompany(ObservableField<String> mCompanyString, int mCompanyStringFieldId) {
        if (mCompanyStringFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressLine1(ObservableField<String> mAddressLine1String, int mAddressLine1StringFieldId) {
        if (mAddressLine1StringFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(ObservableField<String> mNameString, int mNameStringFieldId) {
        if (mNameStringFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressLine2(ObservableField<String> mAddressLine2String, int mAddressLine2StringFieldId) {
        if (mAddressLine2StringFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable AddressFields Address) {
        // The field is written before the dirty bit is raised, so the scheduled pass reads the new
        // object.
        this.address = Address;
        synchronized (this) {
            // 0x40 is part of every per-property mask (0xc1 through 0xe0). A new address therefore
            // re-reads all six observables and moves each listener registration onto the new
            // object's fields.
            mDirtyFlags |= 0x40;
        }
        // 12 is the same variable id that setVariable accepts, so observers of this binding are
        // told the variable changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x80 alone is enough because every mask in
            // executeBindings contains it, so any bits already set lose nothing.
            mDirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 addressLine2, 1
        // hasCompany, 2 company, 3 isSelected, 4 addressLine1, 5 name. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeAddressLine2((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHasCompany((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCompany((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAddressLine1((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is recognised. An object of another type under that id makes the cast throw
        // ClassCastException, and any other id returns false to show it was ignored.
        if (12 == variableId) {
            setAddress((AddressFields) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock. A change that arrives while views are
            // being updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field address
        AddressFields address = this.address;
        // field address.hasCompany
        ObservableBoolean addressHasCompany = null;
        // field address != null
        boolean addressJavaLangObjectNull = false;
        // field address.company.get()
        String addressCompanyGet = null;
        // field address.company
        ObservableField<String> addressCompany = null;
        // field address.hasCompany.get()
        boolean addressHasCompanyGet = false;
        // field address.isSelected
        ObservableBoolean addressIsSelected = null;
        // field address.isSelected.get()
        boolean addressIsSelectedGet = false;
        // field address.addressLine1.get()
        String addressAddressLine1Get = null;
        // field address.addressLine1
        ObservableField<String> addressAddressLine1 = null;
        // field address.name.get()
        String addressNameGet = null;
        // field address.name
        ObservableField<String> addressName = null;
        // field address.addressLine2.get()
        String addressAddressLine2Get = null;
        // field address.addressLine2
        ObservableField<String> addressAddressLine2 = null;


        // read field address != null
        addressJavaLangObjectNull = (address) != (null);

        // 0xff covers all eight bits. When no bit is set, nothing is read and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the name observable changes, dirtyFlags is 0x20. This 0xc1 test
            // fails, and among the reads only the 0xe0 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                // With a null address the observable stays null. updateRegistration then drops the
                // old listener and the text value stays null.
                if (addressJavaLangObjectNull) {
                    // read field address.addressLine2
                    addressAddressLine2 = address.getAddressLine2();
                }
                // The registration runs on every pass through this block, so slot 0 always points
                // at the current address's observable, and later set() calls come back through
                // onFieldChange.
                updateRegistration(0, addressAddressLine2);


                if (addressAddressLine2 != null) {
                    // read field address.addressLine2.get()
                    addressAddressLine2Get = addressAddressLine2.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (addressJavaLangObjectNull) {
                    // read field address.hasCompany
                    addressHasCompany = address.getHasCompany();
                }
                updateRegistration(1, addressHasCompany);


                // A missing hasCompany observable reads as false.
                if (addressHasCompany != null) {
                    // read field address.hasCompany.get()
                    addressHasCompanyGet = addressHasCompany.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (addressJavaLangObjectNull) {
                    // read field address.company
                    addressCompany = address.getCompany();
                }
                updateRegistration(2, addressCompany);


                if (addressCompany != null) {
                    // read field address.company.get()
                    addressCompanyGet = addressCompany.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (addressJavaLangObjectNull) {
                    // read field address.isSelected
                    addressIsSelected = address.isSelected();
                }
                updateRegistration(3, addressIsSelected);


                if (addressIsSelected != null) {
                    // read field address.isSelected.get()
                    addressIsSelectedGet = addressIsSelected.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (addressJavaLangObjectNull) {
                    // read field address.addressLine1
                    addressAddressLine1 = address.getAddressLine1();
                }
                updateRegistration(4, addressAddressLine1);


                if (addressAddressLine1 != null) {
                    // read field address.addressLine1.get()
                    addressAddressLine1Get = addressAddressLine1.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (addressJavaLangObjectNull) {
                    // read field address.name
                    addressName = address.getName();
                }
                updateRegistration(5, addressName);


                if (addressName != null) {
                    // read field address.name.get()
                    addressNameGet = addressName.get();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, which avoids redundant check-change callbacks.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, addressIsSelectedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, addressAddressLine1Get);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.line1View, addressNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.line2View, addressCompanyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // line2View receives the company text above and, here, the hasCompany flag through
            // BindingAdapters.setVisible. The two are driven by separate bits, 0x4 and 0x2.
            BindingAdapters.setVisible(this.line2View, addressHasCompanyGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.postcodeView, addressAddressLine2Get);
        }
    }
}
