/*
 * Declares the views of a voucher panel and two bindable variables, one for the voucher and one
 * for the checkout form state. The views are a title, a description, an apply button and five text
 * labels. The constructor stores each view passed in as a public field. Assigning the variables is
 * left to the two abstract setters.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.CheckoutFormState;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;

public abstract class CheckoutVoucherBinding extends ViewDataBinding {

    // Views ---------------------------------------

    @NonNull
    public final Button applyButton;

    @NonNull
    public final TextView codeLabel;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView expiryLabel;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView voucherDescription;

    @NonNull
    public final TextView voucherTitle;
    // Variables -----------------------------------

    @Bindable
    protected VoucherViewModel mVoucherModel;

    @Bindable
    protected CheckoutFormState mCheckoutModel;

    /**
     * Parameters come in a different order from the field declarations. Callers must pass the
     * title first and the code label last.
     */
    protected CheckoutVoucherBinding(Object bindingComponent, View root, int localFieldCount
            , @NonNull TextView voucherTitle
            , @NonNull TextView voucherDescription
            , @NonNull Button applyButton
            , @NonNull TextView discountLabel
            , @NonNull TextView amountLabel
            , @NonNull TextView expiryLabel
            , @NonNull TextView statusLabel
            , @NonNull TextView codeLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.voucherTitle = voucherTitle;
        this.voucherDescription = voucherDescription;
        this.applyButton = applyButton;
        this.discountLabel = discountLabel;
        this.amountLabel = amountLabel;
        this.expiryLabel = expiryLabel;
        this.statusLabel = statusLabel;
        this.codeLabel = codeLabel;
    }

    /**
     * This class never writes mVoucherModel; implementations of this setter are where it is
     * assigned.
     */
    public abstract void setVoucherModel(@Nullable VoucherViewModel VoucherModel);

    /**
     * Likewise, mCheckoutModel is only assigned through implementations of this setter.
     */
    public abstract void setCheckoutModel(@Nullable CheckoutFormState CheckoutModel);

}
