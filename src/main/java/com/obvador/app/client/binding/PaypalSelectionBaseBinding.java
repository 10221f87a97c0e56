/*
 * Abstract base for a binding holding a PayPalSelectionViewModel that subclasses set through
 * setViewModel; the constructor receives the layout's text, icon and guideline views but passes
 * only the component, root and field count on to ViewDataBinding.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionViewModel;

public abstract class PaypalSelectionBaseBinding extends ViewDataBinding {
    // Variables
    protected PayPalSelectionViewModel viewModel;

    protected PaypalSelectionBaseBinding(Object component, View root, int localFieldCount, TextView description,
                                         ImageView ksIcon, Guideline ksIconGuidelineBeginning,
                                         Guideline ksIconGuidelineEnd, Guideline ksTextGuideline, TextView ksTitle) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(PayPalSelectionViewModel viewModel);
}
