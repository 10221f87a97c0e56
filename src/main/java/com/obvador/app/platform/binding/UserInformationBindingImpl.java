package com.obvador.app.platform.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.view.account.AccountFormModel;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;

/**
 * Binding of register_account_user_information_view: first name, last name, email and phone
 * inputs, two-way bound to the register view model's form.
 */
public class UserInformationBindingImpl extends UserInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 first name, 2 last name, 3 email, 4 phone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText firstNameField;
    @NonNull
    public final EditText lastNameField;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText phoneField;
    // Inverse of user.baseFormAccountViewModel.firstName.get()
    private InverseBindingListener firstNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterAccountViewModel user = UserInformationBindingImpl.this.user;
            if (user != null && user.getBaseFormAccountViewModel() != null) {
                user.getBaseFormAccountViewModel().getFirstName().set(TextViewBindingAdapter.getTextString(firstNameField));
            }
        }
    };
    // Inverse of user.baseFormAccountViewModel.lastName.get()
    private InverseBindingListener lastNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterAccountViewModel user = UserInformationBindingImpl.this.user;
            if (user != null && user.getBaseFormAccountViewModel() != null) {
                user.getBaseFormAccountViewModel().getLastName().set(TextViewBindingAdapter.getTextString(lastNameField));
            }
        }
    };
    // Inverse of user.email.get()
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterAccountViewModel user = UserInformationBindingImpl.this.user;
            if (user != null && user.getEmail() != null) {
                user.getEmail().set(TextViewBindingAdapter.getTextString(emailField));
            }
        }
    };
    // Inverse of user.phone.get()
    private InverseBindingListener phoneFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterAccountViewModel user = UserInformationBindingImpl.this.user;
            if (user != null && user.getPhone() != null) {
                user.getPhone().set(TextViewBindingAdapter.getTextString(phoneField));
            }
        }
    };

    public UserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 first name, 1 last name, 2 email, 3 phone.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstNameField = (EditText) bindings[1];
        this.firstNameField.setTag(null);
        this.lastNameField = (EditText) bindings[2];
        this.lastNameField.setTag(null);
        this.emailField = (EditText) bindings[3];
        this.emailField.setTag(null);
        this.phoneField = (EditText) bindings[4];
        this.phoneField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the user
        if (12 == variableId) {
            setUser((RegisterAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable RegisterAccountViewModel User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is one observable text; a change marks its own bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterAccountViewModel user = this.user;
        AccountFormModel userForm = user != null ? user.getBaseFormAccountViewModel() : null;
        ObservableField<String> userFirstName = userForm != null ? userForm.getFirstName() : null;
        ObservableField<String> userLastName = userForm != null ? userForm.getLastName() : null;
        ObservableField<String> userEmail = user != null ? user.getEmail() : null;
        ObservableField<String> userPhone = user != null ? user.getPhone() : null;

        // 0x30: the user was set or a full rebind is pending; each field also rebinds on its own bit.
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, userFirstName);
            TextViewBindingAdapter.setText(this.firstNameField, userFirstName != null ? userFirstName.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, userLastName);
            TextViewBindingAdapter.setText(this.lastNameField, userLastName != null ? userLastName.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, userEmail);
            TextViewBindingAdapter.setText(this.emailField, userEmail != null ? userEmail.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, userPhone);
            TextViewBindingAdapter.setText(this.phoneField, userPhone != null ? userPhone.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, phoneFieldandroidTextAttrChanged);
        }
    }
    // Dirty flags: 0x1-0x8 the four fields, 0x10 user, 0x20 full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
