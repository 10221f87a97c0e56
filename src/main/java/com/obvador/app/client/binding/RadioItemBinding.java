/*
 * Base for a radio list item binding. It keeps the radio button, title and price text views, plus
 * a nullable DeliveryOptionItemState that setViewModel replaces. PaymentOptionBinding extends it,
 * watching the item's title, selection and price in slots 0, 1 and 2 and pushing their values into
 * titleView, radioButton and priceView.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.RadioButton radioButton;

    // views
    @NonNull
    public final android.widget.TextView titleView;

    // variables
    @Nullable
    protected com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionItemState radioViewModel;

    protected RadioItemBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount
            , @NonNull final android.widget.RadioButton radioButton, @NonNull final android.widget.TextView priceView
            , @NonNull final android.widget.TextView titleView
    ) {
        // PaymentOptionBinding passes 3 here, one slot for each observable it watches.
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.priceView = priceView;
        this.titleView = titleView;

    }

    /**
     * @param newViewModel the new viewModel.
     */
    public abstract void setViewModel(@Nullable final com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionItemState newViewModel);
}
