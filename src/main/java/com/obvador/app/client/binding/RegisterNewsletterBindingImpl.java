/*
 * Binds the account form's newsletter opt-in ObservableBoolean to a checkbox in both directions.
 * From model to view, executeBindings reads and watches the observable and sets the checkbox. From
 * view to model, checkedListener writes the checkbox state into the same observable; that
 * observable then notifies this binding and starts a pass that finds the checkbox already
 * matching. Dirty bit 1 tracks the observable, 2 a new account and 4 full invalidation.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.account.AccountFormModel;

public class RegisterNewsletterBindingImpl extends RegisterNewsletterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three views that have no binding expressions are found by id and placed in slots 2,
        // 3 and 4 of the mapped array. The root CardView and the checkbox come from their binding
        // tags at 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_register_newsletter_container, 2);
        sViewsWithIds.put(R.id.activity_register_newsletter_text_container, 3);
        sViewsWithIds.put(R.id.register_sun_tos, 4);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to account.newsletterOptIn

            // checkBox.isChecked()
            boolean newsletterOptInObj = checkBox.isChecked();
            // account
            AccountFormModel account = RegisterNewsletterBindingImpl.this.account;
            // account != null
            boolean accountJavaLangObjectNull = (account) != (null);

            // With no account, or an account whose opt-in observable is null, the user's choice is
            // not stored anywhere.
            if (accountJavaLangObjectNull) {
                // account.newsletterOptIn != null
                boolean accountOptInJavaLangObjectNull = false;
                // account.newsletterOptIn
                ObservableBoolean accountOptIn = account.getNewsletterOptIn();


                accountOptInJavaLangObjectNull = (accountOptIn) != (null);
                if (accountOptInJavaLangObjectNull) {


                    // Setting the observable notifies this binding through slot 0, which raises
                    // bit 1. The next pass calls setChecked with the value the checkbox already
                    // shows, and the adapter skips it because the state is equal, so the update
                    // does not loop.
                    accountOptIn.set((newsletterOptInObj));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public RegisterNewsletterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegisterNewsletterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, slot 0, for the opt-in flag.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.checkBox.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onCheckedChanged(ObservableBoolean mCheckedAccount, int mCheckedAccountFieldId) {
        if (mCheckedAccountFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable AccountFormModel Account) {
        this.account = Account;
        synchronized (this) {
            // Bit 2 falls inside the 0x7 mask, so a new account re-reads the opt-in flag and moves
            // the slot 0 registration to the new account's observable.
            mDirtyFlags |= 2;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 satisfies both the 0x7 and 0x4 masks, so it re-reads the opt-in flag and also
            // attaches the inverse listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setAccount((AccountFormModel) variable);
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
            // The flags are read and cleared under the lock, so an opt-in change that arrives
            // during this pass sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }

        // field account
        AccountFormModel account = this.account;
        // field account != null
        boolean accountJavaLangObjectNull = false;
        // field account.optIn.get()
        boolean accountOptInGet = false;
        // field account.optIn
        ObservableBoolean accountOptIn = null;


        // read field account != null
        accountJavaLangObjectNull = (account) != (null);

        // 0x7 covers all three bits, so any change re-reads and re-registers the observable. With
        // a null account, the checkbox ends up unchecked.
        if ((dirtyFlags & 0x7L) != 0) {


            if (accountJavaLangObjectNull) {
                // read field account.optIn
                accountOptIn = account.getNewsletterOptIn();
            }
            updateRegistration(0, accountOptIn);


            if (accountOptIn != null) {
                // read field account.optIn.get()
                accountOptInGet = accountOptIn.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, accountOptInGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation. The first argument is null, so no separate
            // OnCheckedChangeListener is installed, only the inverse listener that writes back to
            // the model.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }
}
