/*
 * Abstract base for a binding whose content is a nested LoginInfoInputViewContentBinding. It
 * stores that nested binding as loginInfoInputView and holds the LoginViewModel variable that
 * subclasses set through setViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.binding.LoginInfoInputViewContentBinding;

public abstract class PaymentMethodInputBinding extends ViewDataBinding {

    // views
    public final LoginInfoInputViewContentBinding loginInfoInputView;
    // variables
    protected LoginViewModel viewModel;

    protected PaymentMethodInputBinding(Object bindingComponent, View root, int localFieldCount
        , LoginInfoInputViewContentBinding paymentMethodInput
        ) {
        super(bindingComponent, root, localFieldCount
        );
        // Registering the nested binding as contained makes it a child of this binding in the
        // data-binding library rather than a standalone root.
        this.loginInfoInputView = paymentMethodInput;
        this.setContainedBinding(this.loginInfoInputView);
    }
    public abstract void setViewModel(LoginViewModel ViewModel);
}
