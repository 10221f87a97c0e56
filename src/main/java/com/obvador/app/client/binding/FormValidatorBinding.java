/*
 * Abstract base binding that keeps a submit button and a FormValidatorScrollView from the inflated
 * layout, and carries an AddAddressViewModel that the concrete subclass sets through
 * setFormViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.feature.address.form.AddAddressViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class FormValidatorBinding extends ViewDataBinding {


    @NonNull
    public final Button submitButton;
    @NonNull
    public final FormValidatorScrollView formScrollView;
    /**
     * Assigned only by the subclass's setFormViewModel, whose contract permits null.
     */
    protected AddAddressViewModel mFormViewModel;

    protected FormValidatorBinding(@Nullable final Object bindingComponent, @Nullable final View root, final int localFieldCount
            , final Button submitButton
            , final FormValidatorScrollView formScrollView
    ) {
        // localFieldCount is the number of observable slots the subclass registers, forwarded
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.formScrollView = formScrollView;
    }

    public abstract void setFormViewModel(@Nullable AddAddressViewModel viewModel);
}
