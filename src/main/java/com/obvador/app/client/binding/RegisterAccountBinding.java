/*
 * Declares the handles for the account registration form: the submit button, the validating scroll
 * view, two included child bindings, and the RegisterAccountViewModel variable set through
 * setUser. Both children are registered as contained bindings while the constructor runs, so they
 * are linked to this binding from the moment it exists.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.binding.UserInformationBinding;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class RegisterAccountBinding extends ViewDataBinding {

    public final Button submitButton;
    public final FormValidatorScrollView scrollView;
    public final RegisterNewsletterBinding newsletterBinding;
    public final UserInformationBinding userInfoBinding;
    protected RegisterAccountViewModel user;

    protected RegisterAccountBinding(Object _bindingComponent,
                                     View _root,
                                     int localFieldCount,
                                     Button submitButton,
                                     FormValidatorScrollView scrollView,
                                     RegisterNewsletterBinding newsletterBinding,
                                     UserInformationBinding userInfoBinding
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.newsletterBinding = newsletterBinding;
        // Each child is registered as contained right after it is stored, which routes the child's
        // rebind requests through this binding. A null child here would fail at this call.
        setContainedBinding(this.newsletterBinding);
        this.userInfoBinding = userInfoBinding;
        setContainedBinding(this.userInfoBinding);
    }

    public abstract void setUser(@Nullable RegisterAccountViewModel user);


}
