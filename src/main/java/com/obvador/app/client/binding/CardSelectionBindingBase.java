/*
 * Holds the views of a card selection row (an icon, brand text, a radio button and number text)
 * together with a bindable CardSelectionViewModel whose setter subclasses implement.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;

public abstract class CardSelectionBindingBase extends ViewDataBinding {
    /**
     * Uses the m prefix, unlike the viewModel fields of the other bases, so subclass code must
     * refer to mViewModel.
     */
    @Bindable
    protected CardSelectionViewModel mViewModel;

    @NonNull
    public final ImageView cardIconImage;
    @NonNull
    public final TextView cardBrandText;
    @NonNull
    public final RadioButton selectionRadioButton;
    @NonNull
    public final TextView cardNumberText;

    /**
     * The parameters fill fields with different names: cardIcon goes to cardIconImage, cardLabel
     * to cardBrandText, selectionButton to selectionRadioButton and cardNumberLabel to
     * cardNumberText.
     */
    protected CardSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cardIcon
            , TextView cardLabel
            , RadioButton selectionButton
            , TextView cardNumberLabel
            , Guideline guideline4
            , Guideline guideline5
            , Guideline guideline6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIconImage = cardIcon;
        this.cardBrandText = cardLabel;
        this.selectionRadioButton = selectionButton;
        this.cardNumberText = cardNumberLabel;
    }

    public abstract void setViewModel(@Nullable CardSelectionViewModel viewModel);
}
