/*
 * Abstract base binding for a card entry layout. It exposes the submit button and the
 * StripeCardInputView, and carries a StripeCardViewModel and a MessageDisplay for a subclass to
 * bind.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.stripe.view.StripeCardInputView;
import com.obvador.app.client.stripe.view.StripeCardViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class StripeCardBinding extends ViewDataBinding {


    @NonNull
    public final Button submitButton;
    @NonNull
    public final StripeCardInputView cardInputView;
    /**
     * viewModelStripe holds the card model, while the field named viewModel is typed
     * MessageDisplay. Subclasses assign both.
     */
    protected StripeCardViewModel viewModelStripe;
    protected MessageDisplay viewModel;

    protected StripeCardBinding(@Nullable final Object bindingComponent, @Nullable final View root, final int localFieldCount
            , final Guideline csncIconGuidelineEnd
            , final Guideline csncTextGuidelineBeginning
            , final TextView csncTextGuideline
            , final Button submitButton
            , final TextView csncTextGuidelineEnd
            , final Guideline csncIconGuidelineBeginning
            , final ImageView csncIcon
            , final TextView csncTitle
            , final Guideline csncDescriptionGuidelineEnd
            , final StripeCardInputView cardInputView
    ) {
        // submitButton and cardInputView are kept as public final fields, so callers can reach
        // them directly from the binding.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cardInputView = cardInputView;
    }
}
