/*
 * Abstract base binding for the checkout confirmation screen. It exposes the screen's text views,
 * continue button and carousel include as public final fields. It also keeps the
 * CheckoutConfirmationViewModel that subclasses set through setViewModel and callers read through
 * getViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModel;

public abstract class ConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView statusView;
    /**
     * Included carousel layout binding; the constructor registers it as a contained binding of
     * this one.
     */
    @NonNull
    public final CarouselBaseBinding carouselBinding;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView deliveryView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView taxView;
    @NonNull
    public final TextView subtotalView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView messageView;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is held
     * here.
     */
    protected CheckoutConfirmationViewModel viewModel;

    protected ConfirmationBinding(Object bindingComponent, View root, int localFieldCount, View paymentStatusDivider, TextView amountTitle, TextView boughtTitle, TextView deliveryTitle, TextView paymentStatusTitle, CarouselBaseBinding carousel, View deliveryDivider, Button continueButton, TextView deliveryErrorMessage, TextView deliveryMessage, TextView productPice, TextView discountVoucher, TextView label_delivery, TextView pricingDelivery, TextView pricingSubtotal, TextView tax, Guideline textGuideline, TextView title, TextView totalValue, TextView totalVoucher, TextView totalshipping, Guideline voucherGuideline, TextView boughtTitle2, TextView date, TextView deliveryTitle2, TextView paymentStatus, View paymentdStatusAmountDivider, ConstraintLayout paymentStatusContainer, Guideline paymentStatusEndGuideline, Guideline paymentStatusGuideline, Guideline paymentStatusStartGuideline, TextView paymentStatusMessage, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        // Each field takes the parameter assigned to it here, and that assignment alone decides
        // which view it refers to. The dividers, the Guidelines, the status ConstraintLayout and
        // several of the title views passed in are not stored.
        this.amountView = amountTitle;
        this.dateView = boughtTitle;
        this.statusView = paymentStatusTitle;
        this.carouselBinding = carousel;
        // Marks this binding as the carousel's container, so the carousel's rebind requests are
        // routed through this binding.
        setContainedBinding(this.carouselBinding);
        this.continueButton = continueButton;
        this.titleView = deliveryErrorMessage;
        this.subtitleView = deliveryMessage;
        this.priceView = productPice;
        this.discountView = pricingDelivery;
        this.deliveryView = pricingSubtotal;
        this.totalView = title;
        this.taxView = totalValue;
        this.subtotalView = totalVoucher;
        this.footerView = totalshipping;
        this.labelView = boughtTitle2;
        this.messageView = paymentStatusMessage;
    }

    public abstract void setViewModel(@Nullable CheckoutConfirmationViewModel viewModel);

    @Nullable
    public CheckoutConfirmationViewModel getViewModel() {
        return viewModel;
    }
}
