/*
 * Base binding for an account update form that holds three input pairs (email, password and name),
 * each an EditText with its TextInputLayout, plus a bindable UpdateAccountView. A subclass
 * resolves the views, passes them to the constructor and implements setViewModel to store the
 * model and schedule a rebind.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.view.account.update.UpdateAccountView;

public abstract class AccountUpdateBindingBase extends ViewDataBinding {
    /**
     * Starts null; the abstract setViewModel is the declared way to assign it.
     */
    @Bindable
    protected UpdateAccountView viewModel;

    @NonNull
    public final EditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final TextInputLayout nameLayout;

    protected AccountUpdateBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EditText emailField
            , TextInputLayout emailLayout
            , EditText passwordField
            , TextInputLayout passwordLayout
            , EditText nameField
            , TextInputLayout nameLayout
    ) {
        // The view references are final and assigned only here, so a subclass must resolve every
        // view before calling this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.nameField = nameField;
        this.nameLayout = nameLayout;
    }

    public abstract void setViewModel(@Nullable UpdateAccountView viewModel);
}
