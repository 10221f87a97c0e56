/*
 * Holds the ProgressImageView of a bag item layout and the bindable BagItemSummary shown in it;
 * subclasses implement setViewModel to store the summary and schedule a rebind.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.w.BagItemSummary;
import com.obvador.app.platform.view.common.ProgressImageView;

public abstract class CheckoutProgressBindingBase extends ViewDataBinding {
    @Bindable
    protected BagItemSummary viewModel;

    /**
     * Final, and assigned once from the constructor argument.
     */
    @NonNull
    public final ProgressImageView progressImage;

    protected CheckoutProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressImageView progressImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressImage = progressImage;
    }

    public abstract void setViewModel(@Nullable BagItemSummary viewModel);
}
