/*
 * Binds a payment method screen to a PaymentMethodViewModel by handing each of its five child view
 * models to the matching selection view: card, PayPal, Klarna pay-later, Klarna slice-in-3 and
 * Klarna slice-in-4. No observables are registered, so only setPaymentMethod (bit 0x1) and
 * invalidateAll (bit 0x2) schedule work. executeBindings passes all five view models together
 * whenever either bit is set, and with no method bound each view receives null.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentMethodSelectionBinding2 extends PaymentMethodSelectionBinding {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

private long mDirtyFlags = -1L;
public PaymentMethodSelectionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots, with the ConstraintLayout root in slot 0 and the five selection views
    // in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
private PaymentMethodSelectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local observable slots are why onFieldChange has nothing to dispatch. The views are
    // passed in the superclass's order rather than slot order: card 1, Klarna pay-later 5,
    // slice-in-3 3, slice-in-4 4 and PayPal 2.
    super(bindingComponent, root, 0
        , (com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionView) bindings[1]
        , (com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionView) bindings[5]
        , (com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3SelectionView) bindings[3]
        , (com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4SelectionView) bindings[4]
        , (com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cardSelection.setTag(null);
    this.klarnaSelection.setTag(null);
    this.klarnaSliceIn3Selection.setTag(null);
    this.klarnaSliceIn4Selection.setTag(null);
    this.payPalSelection.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x2 falls within mask 0x3, so a full invalidation passes all five view models again.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the binding id of the payment method variable
    if (12 == variableId) {
        setPaymentMethod((com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setPaymentMethod(@Nullable com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodViewModel PaymentMethod) {
    // Bit 0x1 makes the next pass hand the new method's five child view models to the selection
    // views.
    this.paymentMethod = PaymentMethod;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable registered, no field change can call for a rebind, so this always returns
    // false.
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are taken and cleared under the lock, so a setter call during the pass leads
        // to another pass.
        mDirtyFlags = 0;
    }
    // Get the PaymentMethod variable
    com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodViewModel paymentMethod = this.paymentMethod;
        // Check PaymentMethod to set the variables & views
        boolean isPaymentMethodNotNull = null != paymentMethod;
        com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModel paymentMethodcardSelectionView = null;
        com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel paymentMethodklarnaPayLaterSelectionView = null;
        com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3ViewModel paymentMethodklarnaSliceIn3SelectionView = null;
        com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4ViewModel paymentMethodklarnaSliceIn4SelectionView = null;
        com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionViewModel paymentMethodpayPalSelectionView = null;

    // The five getters run only when a method is bound, and otherwise each local stays null.
    if ((dirtyFlags & 0x3L) != 0 && isPaymentMethodNotNull) {
        // PaymentMethod.cardSelectionView
        paymentMethodcardSelectionView = paymentMethod.getCardSelectionViewModel();
        // PaymentMethod.payPalSelectionView
        paymentMethodpayPalSelectionView = paymentMethod.getPayPalSelectionViewModel();
        // PaymentMethod.klarnaSliceIn3SelectionView
        paymentMethodklarnaSliceIn3SelectionView = paymentMethod.getKlarnaSliceIn3SelectionViewModel();
        // PaymentMethod.klarnaSliceIn4SelectionView
        paymentMethodklarnaSliceIn4SelectionView = paymentMethod.getKlarnaSliceIn4SelectionViewModel();
        // PaymentMethod.klarnaPayLaterSelectionView
        paymentMethodklarnaPayLaterSelectionView = paymentMethod.getKlarnaPayLaterSelectionViewModel();
    }

    // This runs even with no method bound, and in that case each selection view receives null.
    if((dirtyFlags & 0x3L) != 0) {
        this.cardSelection.setViewModel(paymentMethodcardSelectionView);
        // The Klarna selection view receives the pay-later view model, while the two slice views
        // each receive their own.
        this.klarnaSelection.setViewModel(paymentMethodklarnaPayLaterSelectionView);
        this.klarnaSliceIn3Selection.setViewModel(paymentMethodklarnaSliceIn3SelectionView);
        this.klarnaSliceIn4Selection.setViewModel(paymentMethodklarnaSliceIn4SelectionView);
        this.payPalSelection.setViewModel(paymentMethodpayPalSelectionView);
    }
}
}
