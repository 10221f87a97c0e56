/*
 * Abstract binding base that keeps three nested section bindings and a CheckoutView variable,
 * leaving it to concrete subclasses to implement setViewModel and push the view model to the
 * sections.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.CheckoutView;

public abstract class CheckoutSectionsBinding extends ViewDataBinding {
    // Views
    public final CheckoutOptionBinding firstSection;
    public final CheckoutItemBinding secondSection;
    public final CheckoutItemBinding2 thirdSection;

    // Variables
    protected CheckoutView viewModel;

    protected CheckoutSectionsBinding(Object component, View root, int localFieldCount, CheckoutOptionBinding deliveryAddressSection, View loadingSection1,
                                      CheckoutItemBinding deliveryMethodSection, View loadingSection2, CheckoutItemBinding2 paymentMethodSection) {
        super(component, root, localFieldCount);
        this.firstSection = deliveryAddressSection;
        // setContainedBinding makes this binding the container of each section, so a rebind
        // requested by any section is routed through this parent; each section is registered right
        // after it is assigned.
        setContainedBinding(this.firstSection);
        this.secondSection = deliveryMethodSection;
        setContainedBinding(this.secondSection);
        this.thirdSection = paymentMethodSection;
        setContainedBinding(this.thirdSection);
    }

    public abstract void setViewModel(CheckoutView viewModel);
}
