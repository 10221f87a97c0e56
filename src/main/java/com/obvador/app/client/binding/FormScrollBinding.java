/*
 * Gives form bindings a common base that holds the submit button and validating scroll view as
 * public final fields. The concrete subclass implements setViewModel and keeps the model in the
 * protected viewModel field.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

/**
 * Base binding for a form shown in a {@link FormValidatorScrollView} with a submit {@link Button}.
 */
public abstract class FormScrollBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final FormValidatorScrollView scrollView;

    protected FormScrollBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button submitButton, final FormValidatorScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
    }

    /**
     * EditAddressFormBinding implements this by storing the model in viewModel, setting a dirty
     * bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable AddressBookViewModel viewModel);

    @Nullable
    protected AddressBookViewModel viewModel;
}
