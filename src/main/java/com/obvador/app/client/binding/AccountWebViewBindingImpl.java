/*
 * Binds the login form layout to a login view model and a message display. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the model's error flag, loading flag and error stream,
 * and pushes each one to the scroll view, the button or the included input binding only when its
 * bits are set. Changes to the registered ObservableBooleans arrive through onFieldChange under
 * local field ids 0 and 1, and each is turned into its own dirty bit.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.account.webview.MissguidedMyAccountPageWebView;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class AccountWebViewBindingImpl extends AccountWebViewBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    static {
        // Five binding slots. Slot 1, the web view container, hosts the included input layout,
        // which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"msg_login_info_input_view"}, new int[]{3}, new int[]{R.layout.msg_login_info_input_view});
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no binding expression, so it is mapped to slot 4 only so that
        // it can be looked up.
        sViewsWithIds.put(R.id.activity_login_web_view, 4);
    }

    public AccountWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the views by slot index; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each tracked observable: login error (0), loading (1) and
        // the contained input binding (2).
        super(bindingComponent, root, 3
                , (FormValidatorScrollView) bindings[0]
                , (Button) bindings[2]
                , (MissguidedMyAccountPageWebView) bindings[4]
                , (PaymentMethodInputBinding) bindings[3]
                , (LinearLayout) bindings[1]
        );
        // Clears the tags that mapBindings used to find the views; setRootTag then tags the root
        // with this binding.
        this.scrollView.setTag(null);
        this.submitButton.setTag(null);
        this.webViewContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Sets flag 0x20, which is part of every mask in executeBindings (0x3b, 0x29, 0x3a, 0x38,
        // 0x28, 0x20), so the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. Returning true tells the
        // runtime that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoginLoginError((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoginLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoginInfo((PaymentMethodInputBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginLoginError(ObservableBoolean telescopicRef, int fieldId) {
        // Field id 0 means the whole observable changed. Any other property id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginLoading(ObservableBoolean telescopicRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginInfo(PaymentMethodInputBinding telescopicRef, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0x10 lies in the 0x3a and 0x38 masks, so a new message display reruns the loading and
     * error bindings but leaves the scroll-on-error step alone.
     */
    public void setCustomerModel(@Nullable MessageDisplay CustomerModel) {
        mModel = CustomerModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Flag 0x8 is in every model-dependent mask (0x29, 0x3a, 0x38, 0x28). A new login model
     * therefore re-registers both observables, rereads the error stream and is handed to the
     * included binding.
     */
    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        mViewModel = LoginModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        // Also pending while the included binding has work, since that work runs from this
        // binding's executeBindings.
        if (loginInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so both refresh fully on the next pass.
        loginInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 12 is the login model and 7 the message display. Any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            setLoginModel((LoginViewModel) variable);
        } else if (7 == variableId) {
            setCustomerModel((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same model.
        // With no model, the click does nothing.
        final LoginViewModel loginModel = mViewModel;
        final boolean loginModelNotNull = loginModel != null;
        if (loginModelNotNull) {
            loginModel.onLoginClick();
        }
    }

    // dirty flag
    /* flag mapping
flag 0 (0x1L): loginModel.loginError
flag 1 (0x2L): loginModel.loading
flag 2 (0x4L): loginInfo
flag 3 (0x8L): loginModel
flag 4 (0x10L): customerModel
flag 5 (0x20L): null
flag mapping end*/

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass marks a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final LoginViewModel loginModel = mViewModel;
        final MessageDisplay customerModel = mModel;
        io.reactivex.Observable<String> loginModelErrorMessages;
        boolean loginLoading;
        boolean loginLoginError;

        // 0x3b joins flags 0, 1, 3, 4 and 5. When none of them is set, all three values fall back
        // to null or false.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Example: only loading toggled (0x2). 0x2 & 0x38 is 0, so the stream stays null, and
            // the 0x38 apply step below is skipped as well.
            if ((dirtyFlags & 0x38L) != 0 && loginModel != null) {
                // read loginModel.errorMessages
                loginModelErrorMessages = loginModel.getErrorMessages();
            } else {
                loginModelErrorMessages = null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean loginModelLoginError;
                if (loginModel != null) {
                    // read loginModel.loginError
                    loginModelLoginError = loginModel.getPasswordError();
                } else {
                    loginModelLoginError = null;
                }
                // Registering under id 0 moves the listener to the current error observable, or
                // drops it when that is null, so later changes reach onChangeLoginLoginError.
                updateRegistration(0, loginModelLoginError);
                if (loginModelLoginError != null) {
                    // read loginModel.loginError.get()
                    loginLoginError = loginModelLoginError.get();
                } else {
                    loginLoginError = false;
                }
            } else {
                loginLoginError = false;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                // read loginModel.loading
                ObservableBoolean loginModelLoading = loginModel != null ? loginModel.getLoading() : null;
                updateRegistration(1, loginModelLoading);
                if (loginModelLoading != null) {
                    // read loginModel.loading.get()
                    loginLoading = loginModelLoading.get();
                } else {
                    loginLoading = false;
                }
            } else {
                loginLoading = false;
            }
        } else {
            loginModelErrorMessages = null;
            loginLoading = false;
            loginLoginError = false;
        }
        long loadingFlags = dirtyFlags & 0x3aL;
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs on an error flag, model or first-pass change and passes the current error value
            // to setScrollTo.
            this.scrollView.setScrollTo(loginLoginError);
        }
        if (loadingFlags != 0) {
            ScrollView view = this.scrollView;
            // bindLoading receives the loading flag, a string from resources and the message
            // display, so it reruns on 0x10 as well as on loading and model changes.
            ProcessingOverlayUtils.bindLoading(view, loginLoading, view.getResources().getString(R.string.message_login_account), customerModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ProcessingOverlayUtils.bindErrors(this.scrollView, loginModelErrorMessages, customerModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on the first pass (0x20).
            this.submitButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.loginInfoView.setViewModel(loginModel);
        }
        // Runs the included binding's pending work in this same pass, after any new model was set
        // on it above.
        executeBindingsOn(loginInfoView);
    }
}
