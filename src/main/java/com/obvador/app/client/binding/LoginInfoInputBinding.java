/*
 * Binds a FrameLayout wrapper whose only bound content is the included
 * login_info_input_view_content layout, passing a LoginViewModel down to that nested binding.
 * setViewModel marks bit 0x2 and requests a rebind. executeBindings hands the model to
 * loginInfoInputView when bit 0x2 or the invalidate bit 0x4 is set, then always runs the nested
 * binding. Pending checks, invalidation and the lifecycle owner are forwarded to the nested
 * binding as well.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.binding.LoginInfoInputViewContentBinding;
import com.obvador.app.platform.missguided.R;

public class LoginInfoInputBinding extends PaymentMethodInputBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the include sits inside the root in slot 0 and its binding goes to
        // slot 1. No views have ids without expressions, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"login_info_input_view_content"}, new int[]{1}, new int[]{R.layout.login_info_input_view_content});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a change reported for the nested binding, 0x2 a new view model and 0x4 a full
     * invalidate.
     */
    private long dirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout rootLayout;

    public LoginInfoInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginInfoInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, routes changes reported for the nested binding to
        // onChangeViewModelFlag.
        super(bindingComponent, root, 1
            , (LoginInfoInputViewContentBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 is set for field id 0 only. Because 0x1 lies outside the 0x6 mask, such a change
     * does not push the model again; the nested binding's own work runs through executeBindingsOn.
     */
    private boolean onChangeViewModelFlag(LoginInfoInputViewContentBinding ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
                }
        }
        if (loginInfoInputView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches the 0x6 mask, so a full invalidate pushes the current model, possibly
            // null, into the nested binding again.
            this.dirtyFlags = 0x4L;
        }
        loginInfoInputView.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((LoginInfoInputViewContentBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loginInfoInputView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of the view model
        if (12 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;

        // For example, a call to setViewModel leaves dirtyFlags at 0x2. 0x2 & 0x6 is nonzero, so
        // the nested binding receives the new model before it executes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.loginInfoInputView.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(loginInfoInputView);
    }
}
