/*
 * Abstract base binding for a Klarna installment option row. Its constructor receives the layout's
 * views but keeps only descriptionText, installmentText, titleText and rootLayout as public
 * fields. It also holds the KlarnaSliceIn4ViewModel that subclasses set through the abstract
 * setViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4ViewModel;

abstract public class KlarnaSliceInstallmentsBaseBinding extends ViewDataBinding {

    // views
    public final TextView descriptionText;
    public final TextView installmentText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * Stays null until a subclass stores a model in it.
     */
    protected KlarnaSliceIn4ViewModel viewModel;

    protected KlarnaSliceInstallmentsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView descriptionText, ImageView iconImage, Guideline iconTopGuideline
            , Guideline iconBottomGuideline, TextView installmentText
            , Guideline levelGuideline, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.installmentText = installmentText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(KlarnaSliceIn4ViewModel ViewModel);
}
