/*
 * Base binding that exposes one StripeCardConfigurationView and declares setters for a
 * StripeCardViewModel and a MessageDisplay. StripeCardBinding3 stores both values here and
 * forwards them to the view.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.stripe.view.StripeCardViewModel;
import com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardConfigurationView;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class StripeCardConfigurationBinding extends ViewDataBinding {

    @NonNull
    public final StripeCardConfigurationView cardConfigurationView;

    /**
     * The subclass passes the mapped view; root and the observable slot count go to
     * ViewDataBinding.
     */
    protected StripeCardConfigurationBinding(final Object bindingComponent,
                                             final View root,
                                             final int localFieldCount,
                                             final StripeCardConfigurationView cardConfigurationView) {
        super(bindingComponent, root, localFieldCount);
        this.cardConfigurationView = cardConfigurationView;
    }

    public abstract void setViewModel(@Nullable StripeCardViewModel viewModel);

    public abstract void setMessageHandler(@Nullable MessageDisplay messageHandler);

    /**
     * Not annotated, but both setters accept null, so every read of these two fields needs a null
     * check.
     */
    protected StripeCardViewModel viewModel;
    protected MessageDisplay messageHandler;
}
