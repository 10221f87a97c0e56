/*
 * Binds an account update form to an UpdateAccountView, showing either the form scroll view or a
 * progress bar, driving the scroll view's scroll-to flag, passing the account and its base form
 * model to two included layouts, and sending submit-button clicks to onSave. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock and touches only the views whose bits are set.
 * Bit 0x1 tracks getLoading, 0x8 getLoadingVisible, 0x10 the account variable and 0x20 a full
 * invalidation. Included bindings are invalidated, checked and executed alongside this one.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvador.app.platform.binding.UserInformationBinding;
import com.obvador.app.platform.missguided.R;

public class AccountUpdateFormBinding extends AccountUpdateBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    // There are seven binding slots in all, and slot 3, the LinearLayout, hosts two included
    // layouts whose bindings land in slots 5 and 6 and are handed to the superclass constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(3,
        new String[] {"msg_edit_account_user_information_view", "msg_register_account_newsletter_view"},
        new int[] {5, 6},
        new int[] { R.layout.msg_edit_account_user_information_view, R.layout.msg_register_account_newsletter_view});
    sViewsWithIds = null;
}
// views
@NonNull
private final android.widget.FrameLayout mboundView0;
@NonNull
private final android.widget.ProgressBar mboundView1;
@NonNull
private final android.widget.LinearLayout mboundView3;
@Nullable
private final android.view.View.OnClickListener mCallback1;

/**
 * Starts with every bit set, and the constructor's invalidateAll then replaces this with the
 * single 0x20 bit before any pass runs.
 */
private long mDirtyFlags = -1L;
public AccountUpdateFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills a seven-entry array laid out as the static
    // tables describe, and the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
private AccountUpdateFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local observable slots, matching the ids 0 to 3 handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[4]
        , (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[2]
        , (AccountUpdateBindingBase) bindings[5]
        , (RegisterNewsletterBinding) bindings[6]
        );
    this.submitButton.setTag(null);
    this.formScrollView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR, because every mask tested in executeBindings
            // includes 0x20, so this one bit makes the next pass refresh every view.
            mDirtyFlags = 0x20L;
    }
        // Included bindings keep their own dirty state, so a full invalidation has to be forwarded
        // to them as well.
        accountFields.invalidateAll();
        newsletter.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        // Pending work in either included layout counts as pending here, because executeBindings
        // runs both of them.
        if (accountFields.hasPendingBindings()) {
            return true;
        }
        if (newsletter.hasPendingBindings()) {
            return true;
        }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the binding id of the account variable
    if (12 == variableId) {
        setAccount((com.obvador.app.client.view.account.update.UpdateAccountView) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setAccount(@Nullable com.obvador.app.client.view.account.update.UpdateAccountView AccountUpdate) {
    // Bit 0x10 makes the next pass re-read getLoading, getLoadingVisible and
    // getBaseFormAccountViewModel from the new account and move the observable registrations to
    // it.
    this.mAccount = AccountUpdate;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
}

@Override
public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner as this binding.
        this.accountFields.setLifecycleOwner(lifecycleOwner);
        this.newsletter.setLifecycleOwner(lifecycleOwner);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, 0 for the getLoading observable and 3
    // for getLoadingVisible, and an unknown slot returns false so no rebind is scheduled.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSaving((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelNewsletter((RegisterNewsletterBinding) object, fieldId);
        case 2 :
            return onChangeViewModelUserInformation((AccountUpdateBindingBase) object, fieldId);
        case 3 :
            return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelSaving(androidx.databinding.ObservableBoolean ViewModelSaving, int fieldId) {
    // Only field id 0 sets the bit, and any other id returns false and leaves the bindings as they
    // are.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelNewsletter(RegisterNewsletterBinding ViewModelNewsletter, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelUserInformation(AccountUpdateBindingBase ViewModelUserInformation, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags inside the lock means a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Get the ViewModel variable
    com.obvador.app.client.view.account.update.UpdateAccountView account = this.mAccount;
        // Check ViewModel to set the variables & views
        boolean isViewModelNotNull = null != account;
        boolean viewModelSaving = false;
        boolean viewModelEnabled = false;
        boolean viewModelEnabledViewVisibleViewHidden = false;
        androidx.databinding.ObservableBoolean viewModelSavingBooleanObservable = null;
        androidx.databinding.ObservableBoolean viewModelEnabledBooleanObservable = null;
        com.obvador.app.platform.view.account.AccountFormModel viewModelNewsletter = null;

    // 0x39 is the union of the masks below that read the view model. For example, a getLoading
    // change sets only 0x1, so 0x31 matches and setScrollTo runs again while the 0x38 visibility
    // branch is skipped.
    if ((dirtyFlags & 0x39L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.saving
                viewModelSavingBooleanObservable = account.getLoading();
            }
            // This is called even with a null observable so that the slot stops tracking the
            // previous account's observable.
            updateRegistration(0, viewModelSavingBooleanObservable);
            viewModelSaving = viewModelSavingBooleanObservable != null ? viewModelSavingBooleanObservable.get() : false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (isViewModelNotNull) {
                // ViewModel.enabled: the progress shows while the account loads
                viewModelEnabledBooleanObservable = account.getLoadingVisible();
            }
            updateRegistration(3, viewModelEnabledBooleanObservable);
            viewModelEnabledViewVisibleViewHidden = viewModelEnabledBooleanObservable != null ? viewModelEnabledBooleanObservable.get() : false;
            viewModelEnabled = !(viewModelEnabledViewVisibleViewHidden);
        }
        if ((dirtyFlags & 0x30L) != 0 && isViewModelNotNull) {
            // ViewModel.newsletter
            viewModelNewsletter = account.getBaseFormAccountViewModel();
        }
    }

    // The click listener never changes, so it is attached only on a full invalidation.
    if((dirtyFlags & 0x20L) != 0) {
        this.submitButton.setOnClickListener(mCallback1);
    }
    // The form scroll view shows when the observable from getLoadingVisible is false, and the
    // progress bar shows when it is true. With no view model the form shows and the bar hides.
    if((dirtyFlags & 0x38L) != 0) {
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.formScrollView, viewModelEnabled);
        com.obvador.app.client.binding.BindingAdapters.setVisible(this.mboundView1, viewModelEnabledViewVisibleViewHidden);
    }
    if((dirtyFlags & 0x31L) != 0) {
        this.formScrollView.setScrollTo(viewModelSaving);
    }
    if((dirtyFlags & 0x30L) != 0) {
        // With a null account both included layouts receive null.
        this.accountFields.setViewModel(account);
        this.newsletter.setAccount(viewModelNewsletter);
    }
        // executeBindingsOn runs the included bindings within this same pass.
        executeBindingsOn(accountFields);
        executeBindingsOn(newsletter);
}

@Override
public final void onClick(int callbackArg, android.view.View callbackArg_0) {
    // account
    com.obvador.app.client.view.account.update.UpdateAccountView account = this.mAccount;
    // account != null
    boolean accountJavaLangObjectNull = false;

    // With no account bound a click does nothing, and otherwise it asks the account to save.
    accountJavaLangObjectNull = (account) != (null);
    if (accountJavaLangObjectNull) {
        account.onSave();
    }
}
}
