/*
 * Abstract data-binding base for a Klarna payment selection layout, which has a title, a logo and
 * a description. It keeps the KlarnaSelectionViewModel in a protected field. Subclasses implement
 * setSelection to store the model and bind it. The constructor passes only the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel;

public abstract class KlarnaSelectionBinding extends ViewDataBinding {
    protected KlarnaSelectionViewModel selection;

    protected KlarnaSelectionBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView logoImage, Guideline startGuideline, Guideline endGuideline, Guideline middleGuideline, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSelection(KlarnaSelectionViewModel selection);
}
