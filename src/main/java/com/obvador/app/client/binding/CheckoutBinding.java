/*
 * Base for a checkout screen binding. It owns an included voucher binding and a nullable
 * CheckoutView variable that is set through the abstract setViewModel.
 */
package com.obvador.app.client.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBinding extends ViewDataBinding {

    @NonNull
    public final CheckoutVoucherBinding voucherBinding;

    // variables
    @Nullable
    protected com.obvador.app.client.view.checkout.CheckoutView checkoutViewModel;


    protected CheckoutBinding(@NonNull final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , @NonNull final CheckoutVoucherBinding voucherBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.voucherBinding = voucherBinding;
        // Links the voucher binding to this one, so its rebind requests are routed through this
        // binding rather than scheduled on their own.
        setContainedBinding(this.voucherBinding);

    }

    /**
     * @param newViewModel the new viewModel.
     */
    public abstract void setViewModel(@Nullable final com.obvador.app.client.view.checkout.CheckoutView newViewModel);
}
