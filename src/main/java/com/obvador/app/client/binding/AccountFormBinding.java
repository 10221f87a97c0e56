/*
 * Binds a card with three text inputs and their layouts to an UpdateAccountView and its
 * AccountFormModel, in both directions. Six observables are watched: three String ObservableFields
 * for the text and three ObservableInt states for errors. When one changes, onFieldChange sets a
 * bit in dirtyFlags. executeBindings takes and clears those bits, re-reads only the values the
 * bits cover and pushes text and error states into the views. User edits flow back two ways: the
 * InverseBindingListeners copy typed text into the model's ObservableFields, and the TextWatcher2
 * callbacks reach onTextChanged with a source id that selects which state to pass to updateField.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.h.listener.TextWatcher2;
import com.obvador.app.client.view.account.update.UpdateAccountView;
import com.obvador.app.platform.binding.TitleFormatter;
import com.obvador.app.platform.view.account.AccountFormModel;

/**
 * The three text fields, their layouts and the viewModel field come from AccountUpdateBindingBase.
 * Implementing TextCallback lets each TextWatcher2 call back into onTextChanged with the source id
 * it was built with.
 */
public class AccountFormBinding extends AccountUpdateBindingBase implements TextWatcher2.TextCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CardView, taken from bindings[0]. Its tag is cleared in the constructor like the
     * other views.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * The TextWatcher2 with source id 2, installed on passwordField.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback17;
    /**
     * The TextWatcher2 with source id 3, installed on nameField.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback18;
    /**
     * The TextWatcher2 with source id 1, installed on emailField.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback16;
    /**
     * Two-way listener on emailField: it writes the field's current text into
     * accountView.getFirstName(). It stops at the first null in the chain viewModel, accountView,
     * field, so edits made before a view model is bound change nothing.
     */
    @NonNull
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountView.firstField.get()
            String raccountFormFirstComponentName = TextViewBindingAdapter.getTextString(emailField);
            // viewModel
            UpdateAccountView viewModel = AccountFormBinding.this.viewModel;

            // The ternary only yields the null test itself; the branch runs only when a view model
            // is bound.
            if ((viewModel != null) ? true : false) {
                // viewModel.accountView
                AccountFormModel accountView = viewModel.getBaseFormAccountViewModel();
                if ((accountView != null) ? true : false) {
                    // viewModel.accountView.firstField
                    ObservableField<String> firstField = accountView.getFirstName();
                    if ((firstField != null) ? true : false) {
                        firstField.set(raccountFormFirstComponentName);
                    }
                }
            }
        }
    };
    /**
     * Two-way listener on passwordField: it writes the text into accountView.getLastName(), with
     * the same null checks as firstTextListener.
     */
    @NonNull
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountView.secondField.get()
            String raccountFormSecondComponentName = TextViewBindingAdapter.getTextString(passwordField);
            // viewModel
            UpdateAccountView viewModel = AccountFormBinding.this.viewModel;

            if ((viewModel != null) ? true : false) {
                // viewModel.accountView
                AccountFormModel accountView = viewModel.getBaseFormAccountViewModel();
                if ((accountView != null) ? true : false) {
                    // viewModel.accountView.secondField
                    ObservableField<String> secondField = accountView.getLastName();
                    if ((secondField != null) ? true : false) {
                        secondField.set(raccountFormSecondComponentName);
                    }
                }
            }
        }
    };
    /**
     * Two-way listener on nameField: it writes the text into the getEmail() field of the form
     * model. Only the view model and the field itself are null-checked here.
     */
    @NonNull
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdField.get()
            String raccountFormThirdComponentName = TextViewBindingAdapter.getTextString(nameField);
            // viewModel
            UpdateAccountView viewModel = AccountFormBinding.this.viewModel;

            if ((viewModel != null) ? true : false) {
                // viewModel.thirdField
                ObservableField<String> thirdField = viewModel.getBaseFormAccountViewModel().getEmail();
                if ((thirdField != null) ? true : false) {
                    thirdField.set(raccountFormThirdComponentName);
                }
            }
        }
    };
    // bits 0-5: observed fields, bit 6: view model, bit 7: full rebind
    private long dirtyFlags = -1L;

    static {
        // There are no included layouts and no views looked up only by id, so mapBindings finds
        // all seven views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills an array of seven views: index 0 is the root card, and indexes 1 to 6 are
     * the three layout and field pairs.
     */
    public AccountFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, local ids 0 to 5 in onFieldChange. Each layout
        // sits at an odd index and its field at the next even index: 1 and 2 for email, 3 and 4
        // for password, 5 and 6 for name.
        super(bindingComponent, root, 6, (EditText) bindings[2], (TextInputLayout) bindings[1], (EditText) bindings[4], (TextInputLayout) bindings[3], (EditText) bindings[6], (TextInputLayout) bindings[5]);

        // Clears the layout tags that mapBindings used to locate each view, so the views no longer
        // carry them.
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLayout.setTag(null);
        this.nameField.setTag(null);
        this.nameLayout.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);

        // Ties the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback17 = new TextWatcher2(this, 2);
        // Source ids 1, 2 and 3 are the case labels in onTextChanged. Changing an id here without
        // changing the switch would route edits to the wrong state.
        mCallback18 = new TextWatcher2(this, 3);
        mCallback16 = new TextWatcher2(this, 1);
        // dirtyFlags starts at -1, so hasPendingBindings is already true. This call narrows it to
        // the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 7 (0x80) alone. Every mask in executeBindings includes
     * 0x80, so all values are re-read and the text watchers are installed again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock used for every write, so a bit set by a concurrent
        // field change is not missed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id for viewModel. Any other id returns false, so the caller knows
        // this binding does not hold that variable.
        if (12 == variableId) {
            setViewModel((UpdateAccountView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which is part of every read mask (0xc2, 0xd0, 0xc1, 0xc4, 0xc8, 0xe0).
     * Each observable is therefore fetched again from the new model and re-registered, and the old
     * model's observables are dropped.
     */
    @Override
    public void setViewModel(@Nullable UpdateAccountView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 12 changed, before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 first name, 1
     * getFormFields, 2 second state, 3 first state, 4 email, 5 last name. The call returns true
     * only if a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStringField1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeObservableInt2((ObservableInt) object, fieldId);
            case 2:
                return onChangeObservableInt4((ObservableInt) object, fieldId);
            case 3:
                return onChangeObservableInt8((ObservableInt) object, fieldId);
            case 4:
                return onChangeStringField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeStringField5((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 when fieldId is 0, meaning the whole value of the first-name field changed. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeStringField1(ObservableField<String> StringField1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 tracks the ObservableInt from viewModel.getFormFields(), which feeds the error state
     * of nameLayout.
     */
    private boolean onChangeObservableInt2(ObservableInt ObservableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 tracks getSecondFieldState(), which feeds the error state of passwordLayout.
     */
    private boolean onChangeObservableInt4(ObservableInt ObservableInt4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 tracks getFirstFieldState(), which feeds the error state of emailLayout.
     */
    private boolean onChangeObservableInt8(ObservableInt ObservableInt8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 tracks the getEmail() text, which is shown in nameField.
     */
    private boolean onChangeStringField4(ObservableField<String> StringField4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 tracks the getLastName() text, which is shown in passwordField.
     */
    private boolean onChangeStringField5(ObservableField<String> StringField5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the flags and clears them under the lock. A change that arrives during the
     * bind sets a bit in the fresh field and is handled on the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.accountView.firstField
        ObservableField<String> accountViewFirstField = null;
        // viewModel.accountView.firstField.get()
        String accountViewFirstFieldGet = null;
        // viewModel.accountView.secondField
        ObservableField<String> accountViewSecondField = null;
        // viewModel.accountView.secondField.get()
        String accountViewSecondFieldGet = null;
        // viewModel
        UpdateAccountView viewModel = AccountFormBinding.this.viewModel;
        // viewModel.accountView
        AccountFormModel accountView = null;
        // viewModel.accountView.firstFieldState
        ObservableInt accountViewFirstFieldState = null;
        // viewModel.accountView.firstFieldState.get()
        int accountViewFirstFieldStateGet = 0;
        // viewModel.accountView.secondFieldState
        ObservableInt accountViewSecondFieldState = null;
        // viewModel.accountView.secondFieldState.get()
        int accountViewSecondFieldStateGet = 0;
        // viewModel.thirdFieldState
        ObservableInt viewModelThirdFieldState = null;
        // viewModel.thirdFieldState.get()
        int viewModelThirdFieldStateGet = 0;
        // viewModel.thirdField
        ObservableField<String> viewModelThirdField = null;
        // viewModel.thirdField.get()
        String viewModelThirdFieldGet = null;

        // 0xff covers all eight bits. If none is set, every read is skipped and the views keep
        // their values.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc2 is bits 1, 6 and 7: a change to the form-fields state, a new view model, or a
            // full rebind. For example, a change to the email text alone gives flags 0x10; 0x10 &
            // 0xc2 is 0, so this block is skipped and only the 0xd0 block runs.
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.thirdFieldState
                viewModelThirdFieldState = (viewModel != null) ? viewModel.getFormFields() : null;
                // Moves the listener in slot 1 to the current object, or drops it when the object
                // is null, so later changes still reach onFieldChange.
                updateRegistration(1, viewModelThirdFieldState);

                if (viewModelThirdFieldState != null) {
                    // read viewModel.thirdFieldState.get()
                    viewModelThirdFieldStateGet = viewModelThirdFieldState.get();
                }
            }
            // 0xd0 is bits 4, 6 and 7. The getEmail() field is reached through
            // getBaseFormAccountViewModel() with no null check between the two calls.
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.thirdField
                viewModelThirdField = (viewModel != null) ? viewModel.getBaseFormAccountViewModel().getEmail() : null;
                updateRegistration(4, viewModelThirdField);

                if (viewModelThirdField != null) {
                    // read viewModel.thirdField.get()
                    viewModelThirdFieldGet = viewModelThirdField.get();
                }
            }
            // 0xed is the union of the four nested masks below (0xc1, 0xc4, 0xc8, 0xe0).
            // accountView is therefore fetched once whenever any of them needs it.
            if ((dirtyFlags & 0xedL) != 0) {

                // read viewModel.accountView
                accountView = (viewModel != null) ? viewModel.getBaseFormAccountViewModel() : null;

                if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.accountView.firstField
                    accountViewFirstField = (accountView != null) ? accountView.getFirstName() : null;
                    updateRegistration(0, accountViewFirstField);

                    // read viewModel.accountView.firstField.get()
                    accountViewFirstFieldGet = (accountViewFirstField != null) ? accountViewFirstField.get() : null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.accountView.secondFieldState
                    accountViewSecondFieldState = (accountView != null) ? accountView.getSecondFieldState() : null;
                    updateRegistration(2, accountViewSecondFieldState);

                    if (accountViewSecondFieldState != null) {
                        // read viewModel.accountView.secondFieldState.get()
                        accountViewSecondFieldStateGet = accountViewSecondFieldState.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.accountView.firstFieldState
                    accountViewFirstFieldState = (accountView != null) ? accountView.getFirstFieldState() : null;
                    updateRegistration(3, accountViewFirstFieldState);

                    if (accountViewFirstFieldState != null) {
                        // read viewModel.accountView.firstFieldState.get()
                        accountViewFirstFieldStateGet = accountViewFirstFieldState.get();
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.accountView.secondField
                    accountViewSecondField = (accountView != null) ? accountView.getLastName() : null;
                    updateRegistration(5, accountViewSecondField);

                    // read viewModel.accountView.secondField.get()
                    accountViewSecondFieldGet = (accountViewSecondField != null) ? accountViewSecondField.get() : null;
                }
            }
        }
        // The views are updated after all reads, from the local copies. A link that was null
        // leaves its local as null or 0, so the view is cleared rather than left holding stale
        // data.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.emailField, accountViewFirstFieldGet);
        }
        // The watchers are installed only on a full rebind, not on a new view model. The listeners
        // read the viewModel field each time they fire, so they keep working after a swap.
        if ((dirtyFlags & 0x80L) != 0) {

            // mCallback16 is the on-text-changed hook, and firstTextListener propagates the text
            // back into the model. No before-text-changed or after-text-changed hooks are
            // attached.
            TextViewBindingAdapter.setTextWatcher(this.emailField, (TextViewBindingAdapter.BeforeTextChanged) null, this.mCallback16, (TextViewBindingAdapter.AfterTextChanged) null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged) null, this.mCallback17, (TextViewBindingAdapter.AfterTextChanged) null, this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameField, (TextViewBindingAdapter.BeforeTextChanged) null, this.mCallback18, (TextViewBindingAdapter.AfterTextChanged) null, this.thirdTextListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the raw int state to TitleFormatter.setError; what each value shows is
            // decided there.
            TitleFormatter.setError(this.emailLayout, accountViewFirstFieldStateGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.passwordField, accountViewSecondFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TitleFormatter.setError(this.passwordLayout, accountViewSecondFieldStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.nameField, viewModelThirdFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TitleFormatter.setError(this.nameLayout, viewModelThirdFieldStateGet);
        }
    }

    /**
     * Only sourceId is used; s, start, before and count are ignored. Id 1 (emailField) updates the
     * first field state, 2 (passwordField) the second field state, and 3 (nameField)
     * viewModel.getFormFields(). Nothing happens if the view model or the form model is null.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        switch (sourceId) {
            case 1: {
                // viewModel
                UpdateAccountView viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    // viewModel.accountView
                    AccountFormModel accountView = viewModel.getBaseFormAccountViewModel();
                    if (accountView != null) {
                        accountView.updateField(accountView.getFirstFieldState());
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                UpdateAccountView viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    // viewModel.accountView
                    AccountFormModel accountView = viewModel.getBaseFormAccountViewModel();
                    if (accountView != null) {
                        accountView.updateField(accountView.getSecondFieldState());
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                UpdateAccountView viewModel = AccountFormBinding.this.viewModel;
                if (viewModel != null) {
                    // viewModel.accountView
                    AccountFormModel accountView = viewModel.getBaseFormAccountViewModel();
                    if (accountView != null) {
                        // This state is taken from the view model, not the form model, which
                        // matches how slot 1 is registered in executeBindings.
                        accountView.updateField(viewModel.getFormFields());
                    }
                }
                break;
            }
        }
    }
}
