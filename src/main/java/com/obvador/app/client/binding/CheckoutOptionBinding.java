/*
 * Abstract base for a binding that exposes header, description and flag views and holds an
 * AddressSelectionViewModel for a concrete subclass to bind. The subclass stores the model through
 * setOptionViewModel. The view fields are fixed at construction.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.AddressSelectionViewModel;

public abstract class CheckoutOptionBinding extends ViewDataBinding {


    @NonNull
    public final TextView header;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView flag;
    /**
     * Protected so the concrete binding can read it when binding. Nothing in this class assigns
     * it.
     */
    protected AddressSelectionViewModel mOptionViewModel;

    protected CheckoutOptionBinding(@Nullable final Object bindingComponent, @Nullable final View root, final int localFieldCount
            , final TextView titleView
            , final TextView titleProvider
            , final TextView descriptionView
            , final ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        // header takes titleView, description takes descriptionView and flag takes iconView.
        this.header = titleView;
        this.description = descriptionView;
        this.flag = iconView;
    }

    /**
     * Implementations must accept null, as the parameter annotation allows.
     */
    public abstract void setOptionViewModel(@Nullable AddressSelectionViewModel viewModel);
}
