/*
 * Abstract base for a data-binding class over an installments layout. It keeps final references to
 * the title, button, included AbstractKlarnaDobInputBinding, terms WebView, subtitle and container
 * views. It also declares two model fields that concrete subclasses fill through the abstract
 * setters.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class KlarnaInstallmentsBinding extends ViewDataBinding {

    public final TextView installmentsTitle;
    public final Button installmentsButton;
    /**
     * Binding of the included layout, registered below as a child of this one.
     */
    public final AbstractKlarnaDobInputBinding includedBar;
    public final WebView termsWebView;
    public final TextView installmentsSubtitle;
    public final ConstraintLayout container;
    /**
     * Protected so subclass setter implementations can store the models; this class never assigns
     * them.
     */
    protected MessageDisplay paymentMethodModel;
    protected KlarnaSliceInstallmentsContract klarnaInstallmentsModel;

    protected KlarnaInstallmentsBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView installmentsTitle, Button installmentsButton,
                                        AbstractKlarnaDobInputBinding includedBar,
                                        Guideline cuKlarnaIbStart, Guideline cuKlarnaIbEnd,
                                        WebView termsWebView, TextView installmentsSubtitle,
                                        ConstraintLayout container) {

        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.installmentsTitle = installmentsTitle;
        this.installmentsButton = installmentsButton;
        this.includedBar = includedBar;
        // Sets this binding as the container of the included one, so the child's rebind requests
        // are routed through this binding.
        this.setContainedBinding(this.includedBar);
        this.termsWebView = termsWebView;
        this.installmentsSubtitle = installmentsSubtitle;
        this.container = container;
    }

    public abstract void setPaymentMethodModel(MessageDisplay paymentMethodModel);

    public abstract void setKlarnaInstallmentsModel(KlarnaSliceInstallmentsContract klarnaInstallmentsModel);
}
