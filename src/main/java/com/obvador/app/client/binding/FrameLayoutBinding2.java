/*
 * Abstract base binding around a single FrameLayout root. It carries a
 * KlarnaSliceInstallmentsViewModel and a MessageDisplay for a subclass to bind.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {


    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Both variables are protected fields with no setter declared here, so assigning them is left
     * to subclasses.
     */
    protected KlarnaSliceInstallmentsViewModel mKlarnaSliceInstallments;
    protected MessageDisplay mDialogMessage;

    protected FrameLayoutBinding2(@Nullable final Object bindingComponent, @Nullable final View root, final int localFieldCount
            , final FrameLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
