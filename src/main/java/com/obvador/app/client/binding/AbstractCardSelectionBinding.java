/*
 * Abstract data-binding base for the card selection row. It holds the CardSelectionViewModel
 * variable that a concrete binding sets through setViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;

public abstract class AbstractCardSelectionBinding extends ViewDataBinding {

    // variables
    protected CardSelectionViewModel viewModel;

    /**
     * The views arrive as constructor arguments, but only the component, root and local field
     * count reach ViewDataBinding, and none of the views is stored here.
     */
    protected AbstractCardSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView csText
        , android.widget.ImageView csIcon
        , androidx.constraintlayout.widget.Guideline csIconGuidelineBeginning
        , androidx.constraintlayout.widget.Guideline csIconGuidelineEnd
        , androidx.constraintlayout.widget.Guideline csTextGuideline
        , android.widget.TextView csTitle
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    public abstract void setViewModel(CardSelectionViewModel ViewModel);
}
