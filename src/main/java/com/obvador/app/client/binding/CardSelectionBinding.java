/*
 * Abstract binding base for the card selection screen: it holds the CardSelectionViewModel that
 * subclasses read when binding and leaves setViewModel to them. The guideline and title passed to
 * the constructor are not stored.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;

public abstract class CardSelectionBinding extends ViewDataBinding {

    protected CardSelectionViewModel viewModel;

    protected CardSelectionBinding(Object bindingComponent, View root, int localFieldCount, Guideline textGuideline, TextView title) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CardSelectionViewModel viewModel);
}
