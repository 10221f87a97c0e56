/*
 * Abstract data-binding base for a card payment selection layout. It holds the
 * CardSelectionViewModel in a protected field. Concrete bindings supply it through setSelection
 * and bind it to the views.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel;

public abstract class CardSelectionBinding2 extends ViewDataBinding {
    protected CardSelectionViewModel selection;

    protected CardSelectionBinding2(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline endGuideline, Guideline middleGuideline) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the model in the selection field and schedule a rebind so the layout
     * reflects it.
     */
    public abstract void setSelection(CardSelectionViewModel selection);
}
