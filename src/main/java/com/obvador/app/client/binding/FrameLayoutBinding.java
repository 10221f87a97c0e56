/*
 * Abstract base for bindings whose layout is a single FrameLayout, exposed as root, holding a
 * MessageDisplay and a KlarnaPaymentViewModel that subclasses set and read when binding.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout root;

    // Variables
    protected MessageDisplay dialogState;
    protected KlarnaPaymentViewModel klarnaViewModel;

    protected FrameLayoutBinding(Object component, View root, int localFieldCount, FrameLayout frameLayout) {
        super(component, root, localFieldCount);
        this.root = frameLayout;
    }
}
