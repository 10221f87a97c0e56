/*
 * Abstract binding base for a layout with cancel and continue buttons and a progress image. The
 * constructor assigns those three views to public final fields for callers to use directly, and
 * subclasses bind against the protected LoginBindings state.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.account.login.viewmodel.LoginBindings;
import com.obvador.app.platform.view.common.ProgressImageView;

public abstract class ProgressButtonsBinding extends ViewDataBinding {
    public final Button cancelButton;

    public final Button continueButton;

    public final ProgressImageView progressImage;

    /**
     * Subclasses bind this state to the buttons and the progress image.
     */
    protected LoginBindings state;

    protected ProgressButtonsBinding(Object bindingComponent, View root, int localFieldCount, ProgressImageView progressImage, Button continueButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressImage = progressImage;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
    }
}
