/*
 * Declares the view fields of a checkout item layout and a nullable CheckoutViewModelContract slot
 * for a concrete ViewDataBinding subclass. The subclass hands the mapped views to the protected
 * constructor, which stores them in public final fields, and implements setViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.CheckoutViewModelContract;

public abstract class CheckoutItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final View divider;
    // variables
    @Nullable
    protected CheckoutViewModelContract viewModel;

    /**
     * Views arrive positionally, so a subclass must pass them in exactly this parameter order;
     * root and localFieldCount go straight to ViewDataBinding.
     */
    protected CheckoutItemBinding2(final Object bindingComponent, final View root, final int localFieldCount,
                                   final TextView nameText,
                                   final TextView priceText,
                                   final TextView priceTextValue,
                                   final TextView detailText,
                                   final ImageView itemImage,
                                   final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.priceText = priceTextValue;
        this.detailText = detailText;
        this.itemImage = itemImage;
        this.divider = divider;
    }

    /**
     * Accepts null, so an implementation must cope with the view model being cleared.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModelContract viewModel);

}
