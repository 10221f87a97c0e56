/*
 * Binds a RegisterAccountViewModel to a registration form made of a scroll view, a submit button
 * and two included child layouts, one for user details and one for the newsletter opt-in. The
 * model's scrollEnabled ObservableBoolean is watched and passed to the scroll view. The model's
 * account form and the model itself are handed to the children. A click on the submit button calls
 * submit() on the model. Dirty bit 1 tracks scrollEnabled, 8 a new model and 16 full invalidation,
 * and each pass finishes by flushing both children.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.platform.binding.UserInformationBinding;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.account.AccountFormModel;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class RegisterAccountBindingImpl extends RegisterAccountBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: index 0 is the scroll view root, 1 the layout that holds both
        // includes, 2 the button, and 3 and 4 the user-information and newsletter child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[]{"register_account_user_information_view", "msg_register_account_newsletter_view"},
                new int[]{3, 4},
                new int[]{R.layout.register_account_user_information_view
                        , R.layout.msg_register_account_newsletter_view});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public RegisterAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the scrollEnabled observable that executeBindings registers.
        super(bindingComponent, root, 3
                , (Button) bindings[2]
                , (FormValidatorScrollView) bindings[0]
                , (RegisterNewsletterBinding) bindings[4]
                , (UserInformationBinding) bindings[3]
        );
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onUserChanged(ObservableBoolean mUserForm, int mUserFormFieldId) {
        if (mUserFormFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onNewsletterChanged(RegisterNewsletterBinding mNewsletterLocal, int mNewsletterLocalFieldId) {
        if (mNewsletterLocalFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onUserInfoChanged(UserInformationBinding mUserInfo, int mUserInfoFieldId) {
        if (mUserInfoFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable RegisterAccountViewModel User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        // 12 is the same id that setVariable accepts.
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
        if (userInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (newsletterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask (0x19, 0x18, 0x10), so it alone forces a full pass, including
            // attaching the click listener. Both children are invalidated as well.
            mDirtyFlags = 16;
        }
        userInfoBinding.invalidateAll();
        newsletterBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the user at click time, so a model set after the listener was attached is still used.
     * With no model, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // user
        RegisterAccountViewModel user = this.user;
        // user != null
        boolean userJavaLangObjectNull = false;


        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {


            user.submit();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onNewsletterChanged((RegisterNewsletterBinding) object, fieldId);
            case 2:
                return onUserInfoChanged((UserInformationBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInfoBinding.setLifecycleOwner(lifecycleOwner);
        newsletterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setUser((RegisterAccountViewModel) variable);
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

        // field user
        RegisterAccountViewModel user = this.user;
        // field user != null
        boolean userJavaLangObjectNull = false;
        // field user.scrollEnabled
        ObservableBoolean userScrollEnabled = null;
        // field user.scrollEnabled.get()
        boolean userScrollEnabledGet = false;
        // field user.accountForm
        AccountFormModel userAccountForm = null;


        // read field user != null
        userJavaLangObjectNull = (user) != (null);

        // 0x19 is 16|8|1, so scrollEnabled is re-read on full invalidation, a new model or its own
        // change.
        if ((dirtyFlags & 0x19L) != 0) {


            if (userJavaLangObjectNull) {
                // read field user.scrollEnabled
                userScrollEnabled = user.getScrollEnabled();
            }
            updateRegistration(0, userScrollEnabled);


            if (userScrollEnabled != null) {
                // read field user.scrollEnabled.get()
                userScrollEnabledGet = userScrollEnabled.get();
            }


            // The account form is not observed, so it is re-read only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (userJavaLangObjectNull) {
                    // read field user.accountForm
                    userAccountForm = user.getAccountForm();
                }
            }
        }
        // Only the full-invalidation bit attaches the listener, so it is set once and not again on
        // each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            scrollView.setScrollTo(userScrollEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Children receive new inputs only under 0x18. Their own dirty tracking then decides
            // which of their views to redraw.
            this.newsletterBinding.setAccount(userAccountForm);
            this.userInfoBinding.setUser(user);
        }
        // Flushing the children here applies the inputs set above in this same pass, instead of
        // waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(userInfoBinding);
        ViewDataBinding.executeBindingsOn(newsletterBinding);
    }
}
