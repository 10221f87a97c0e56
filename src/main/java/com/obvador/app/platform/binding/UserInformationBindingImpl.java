/*
 * Keeps a register form's first name, last name, email and phone inputs in step with the user view
 * model in both directions, and shows error ids on the first name, last name and email layouts.
 * setUser, or a change in one of seven observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits under a lock and updates only the views whose masks
 * match. The names and their errors come from the view model's base form, while the email, phone
 * and email error come from the view model itself. Four inverse listeners write typed text back,
 * through text watchers attached only on a full rebind.
 */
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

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
        // Eight slots: 0 the root, 1 and 2 the first name's layout and input, 3 and 4 the last
        // name's, 5 and 6 the email's, 7 the phone input.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final EditText firstNameField;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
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
            // The listener reads the enclosing binding's user when it runs, so it follows whatever
            // setUser last stored.
            RegisterAccountViewModel user = UserInformationBindingImpl.this.user;
            // Without a user or a base form, the typed first name is dropped.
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
                // The email is written to the user view model directly, not to its base form.
                user.getEmail().set(TextViewBindingAdapter.getTextString(emailField));
            }
        }
    };
    // Inverse of user.phone.get()
    private InverseBindingListener phoneFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            RegisterAccountViewModel user = UserInformationBindingImpl.this.user;
            // The phone has no error layout; only its text is bound in both directions.
            if (user != null && user.getPhone() != null) {
                user.getPhone().set(TextViewBindingAdapter.getTextString(phoneField));
            }
        }
    };

    public UserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, in the slot order given in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: 0 first name, 1 last name, 2 email, 3 phone, and the error ids of
        // 4 the first name, 5 the last name, 6 the email.
        super(bindingComponent, root, 7);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[1];
        this.firstNameLayout.setTag(null);
        this.firstNameField = (EditText) bindings[2];
        this.firstNameField.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[3];
        this.lastNameLayout.setTag(null);
        this.lastNameField = (EditText) bindings[4];
        this.lastNameField.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[5];
        this.emailLayout.setTag(null);
        this.emailField = (EditText) bindings[6];
        this.emailField.setTag(null);
        this.phoneField = (EditText) bindings[7];
        this.phoneField.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass fills every view and attaches all four
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask of executeBindings (0x31, 0x32, 0x34, 0x38, 0x70, 0xb0, 0x130
            // and the watcher mask 0x20), so assigning it alone rebinds everything.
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
            // Only id 12 is accepted; the cast throws for an object that is not a
            // RegisterAccountViewModel, while null clears every text and error on the next pass.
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
            // 0x10 is in every text and error mask but is not 0x20, so a new user rebinds all
            // seven values and registrations without attaching the watchers again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is one observable; a change marks its own bit (0x1-0x8 the texts,
        // 0x40-0x100 the error ids).
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                // Example: slot 2 (email) gives 1 << 2 = 0x4, slot 5 (last name error) gives 0x40
                // << 1 = 0x80, and slot 6 gives 0x40 << 2 = 0x100.
                mDirtyFlags |= localFieldId < 4 ? 1L << localFieldId : 0x40L << (localFieldId - 4);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change made during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterAccountViewModel user = this.user;
        // Every observable is looked up on each pass, whatever the flags; a missing user or base
        // form leaves the observables that depend on it null.
        AccountFormModel userForm = user != null ? user.getBaseFormAccountViewModel() : null;
        ObservableField<String> userFirstName = userForm != null ? userForm.getFirstName() : null;
        ObservableField<String> userLastName = userForm != null ? userForm.getLastName() : null;
        ObservableField<String> userEmail = user != null ? user.getEmail() : null;
        ObservableField<String> userPhone = user != null ? user.getPhone() : null;
        ObservableInt firstNameError = userForm != null ? userForm.getFirstFieldState() : null;
        ObservableInt lastNameError = userForm != null ? userForm.getSecondFieldState() : null;
        ObservableInt emailError = user != null ? user.getEmailError() : null;

        // 0x30: the user was set or a full rebind is pending; each field also rebinds on its own bit.
        if ((dirtyFlags & 0x31L) != 0) {
            // Registration happens inside the flagged block, so slot 0 follows a new base form
            // only when 0x1, 0x10 or 0x20 is set.
            updateRegistration(0, userFirstName);
            // A null observable, or a null value in it, sets null text.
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
        if ((dirtyFlags & 0x70L) != 0) {
            updateRegistration(4, firstNameError);
            // A missing error observable passes 0, which clears the layout's error.
            TitleFormatter.setError(this.firstNameLayout, firstNameError != null ? firstNameError.get() : 0);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            updateRegistration(5, lastNameError);
            TitleFormatter.setError(this.lastNameLayout, lastNameError != null ? lastNameError.get() : 0);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            updateRegistration(6, emailError);
            // The email error comes from the user view model, while the name errors come from the
            // base form's first and second field states.
            TitleFormatter.setError(this.emailLayout, emailError != null ? emailError.get() : 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // On the first pass the texts are set before these watchers exist, so filling the
            // fields does not write back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, phoneFieldandroidTextAttrChanged);
        }
    }
    // Dirty flags: 0x1-0x8 the four fields, 0x10 user, 0x20 full rebind, 0x40-0x100 the error ids
    // of the first name, the last name and the email.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
