/*
 * Keeps the login form's email and password inputs in step with the view model in both directions,
 * and shows each input's error from an int string resource id. Setting the view model, or a change
 * in one of its four observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under a lock, re-reads and re-registers only the observables
 * whose bits are set, and writes their values to the views. Typing goes the other way, through two
 * inverse listeners that write the field text back into the view model's email and password. The
 * text watchers carrying those listeners are attached only on a full rebind, which the constructor
 * requests.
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
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;

/**
 * Binding of login_info_input_view_content: the email and password inputs of the login form,
 * two-way bound to the login view model's email and password fields.
 */
public class LoginInfoInputViewContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 and 2 the email layout and field, 3 and 4 the password ones.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final EditText passwordField;
    // variables
    @Nullable
    protected LoginViewModel mViewModel;
    // Inverse of viewModel.email.get()
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the email field; the view model is read once into a
            // local so the null check and the write use the same instance.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            LoginViewModel viewModel = mViewModel;
            // With no view model or no email observable the typed text is dropped; once the email
            // observable is registered, this write comes back through onFieldChange as flag 0x1.
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().set(callbackArg_0);
            }
        }
    };
    // Inverse of viewModel.password.get()
    private InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the email listener, through local field 1 and flag 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordField);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().set(callbackArg_0);
            }
        }
    };

    public LoginInfoInputViewContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array of views from root; the casts below expect the
        // slot order given in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginInfoInputViewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 viewModel.email, 1 viewModel.password, 2 viewModel.emailFocus,
        // 3 viewModel.passwordFocus.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.emailField = (EditText) bindings[2];
        this.emailField.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.passwordField = (EditText) bindings[4];
        this.passwordField.setTag(null);
        // setRootTag ties root to this binding once every view has been taken and its tag cleared.
        setRootTag(root);
        // The first pass must run with 0x8 so that every view gets its value and both text
        // watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 alone matches every mask in
            // executeBindings: 0x3f, 0xd, 0xe, 0x1c, 0x2c and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that is still waiting
            // for its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the view model
        if (12 == variableId) {
            // The cast throws ClassCastException for an object that is not a LoginViewModel; null
            // is accepted and clears both texts and both errors on the next pass.
            setViewModel((LoginViewModel) variable);
        }
        else {
            // Any other id is refused by returning false, and nothing changes.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every read mask, so a new view model re-reads and re-registers all
            // four observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots that executeBindings passes to updateRegistration;
        // returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
            case 3 :
                // The error ids of the email and the password input.
                if (fieldId == 0) {
                    synchronized(this) {
                        // Example: emailFocus reports on slot 2, so 0x10 is set; 0x10 is only in
                        // mask 0x1c, so the next pass re-reads emailFocus and updates the email
                        // error while both texts stay as they are.
                        mDirtyFlags |= localFieldId == 2 ? 0x10L : 0x20L;
                    }
                    return true;
                }
                return false;
        }
        // Any slot outside 0-3 is ignored.
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // Only a change reported with field id 0 marks the email bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while the views
        // are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        String viewModelEmailGet = null;
        String viewModelPasswordGet = null;
        // These defaults apply when the view model or an observable is missing: null text, and
        // error id 0, which TitleFormatter.setError turns into no error.
        int viewModelEmailFocusGet = 0;
        int viewModelPasswordFocusGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0xd is the email bit plus the view model and full-rebind bits, so any of the three
            // re-reads the email.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.email
                ObservableField<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                // updateRegistration points slot 0 at the current observable and stops listening
                // to the previous one, so a replaced view model no longer drives this form.
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.password
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // 0x1c is the email error bit 0x10 plus 0x4 and 0x8.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.emailFocus: the email's error message id, 0 for none
                ObservableInt viewModelEmailFocus = viewModel != null ? viewModel.getEmailFocus() : null;
                updateRegistration(2, viewModelEmailFocus);
                if (viewModelEmailFocus != null) {
                    viewModelEmailFocusGet = viewModelEmailFocus.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read viewModel.passwordFocus: the password's error message id, 0 for none
                ObservableInt viewModelPasswordFocus = viewModel != null ? viewModel.getPasswordFocus() : null;
                updateRegistration(3, viewModelPasswordFocus);
                if (viewModelPasswordFocus != null) {
                    viewModelPasswordFocusGet = viewModelPasswordFocus.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view is written under the same mask as its read, so a value is never applied
            // without first being read.
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full rebind; a new view model does not need new
            // ones, since the listeners read mViewModel when they run.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // An id of 0 clears the layout's error, and any other id is looked up as a string
            // resource.
            TitleFormatter.setError(this.emailLayout, viewModelEmailFocusGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TitleFormatter.setError(this.passwordLayout, viewModelPasswordFocusGet);
        }
    }
    // Dirty flags: 0x1 viewModel.email, 0x2 viewModel.password, 0x4 viewModel, 0x8 full rebind,
    // 0x10 viewModel.emailFocus, 0x20 viewModel.passwordFocus.
    private long mDirtyFlags = 0xffffffffffffffffL;
}
