package com.obvador.app.platform.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;

/**
 * Binding of the user-information block (names, email, phone) included in the register and
 * edit-account forms.
 */
public abstract class UserInformationBinding extends ViewDataBinding {

    protected RegisterAccountViewModel user;

    protected UserInformationBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public abstract void setUser(@Nullable RegisterAccountViewModel user);
}
