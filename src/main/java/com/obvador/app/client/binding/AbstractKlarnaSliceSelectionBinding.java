/*
 * Abstract binding for the Klarna slice selection row. It holds the KlarnaSliceIn3ViewModel
 * variable and exposes the row's amount, label and description text views plus its root layout to
 * the concrete binding.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3ViewModel;

public abstract class AbstractKlarnaSliceSelectionBinding extends ViewDataBinding {

    // variables
    protected KlarnaSliceIn3ViewModel viewModel;
    // views
    public final android.widget.TextView installmentsAmount;
    public final android.widget.TextView installmentsLabel;
    public final android.widget.TextView installmentsDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected AbstractKlarnaSliceSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView ksAmount
        , android.widget.ImageView ksIcon
        , androidx.constraintlayout.widget.Guideline ksIconGuidelineBeginning
        , androidx.constraintlayout.widget.Guideline ksIconGuidelineEnd
        , android.widget.TextView ksLabel
        , androidx.constraintlayout.widget.Guideline ksTextGuideline
        , android.widget.TextView ksText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount
        );
        // Views arrive under their layout names and are kept under installment names: ksAmount
        // becomes installmentsAmount, ksLabel becomes installmentsLabel and ksText becomes
        // installmentsDescription. The icon and the three guidelines are passed in but not kept.
        this.installmentsAmount = ksAmount;
        this.installmentsLabel = ksLabel;
        this.installmentsDescription = ksText;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(KlarnaSliceIn3ViewModel ViewModel);
}
