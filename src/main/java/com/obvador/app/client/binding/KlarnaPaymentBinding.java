/*
 * Abstract base binding for the Klarna payment screen. It exposes the pay button, the web view and
 * the included date-of-birth input binding. It also holds a MessageDisplay widget model and a
 * KlarnaDateOfBirthViewModel, which subclasses store through the two abstract setters.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class KlarnaPaymentBinding extends ViewDataBinding {

    @NonNull
    public final Button payButton;
    @Nullable
    protected MessageDisplay widgetViewModel;
    @Nullable
    protected KlarnaDateOfBirthViewModel klarnaViewModel;

    @NonNull
    public final AbstractKlarnaDobInputBinding klarnaBinding;
    @NonNull
    public final WebView webView;

    /**
     * Only the button, include and web view are kept; the two Guidelines are not stored. The
     * include is registered as contained so its rebind requests go through this binding.
     */
    protected KlarnaPaymentBinding(Object bindingComponent, View root, int localFieldCount, Button payButton, AbstractKlarnaDobInputBinding klarnaBinding, Guideline inputEndGuideline, WebView webView, Guideline payEndGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.payButton = payButton;
        this.klarnaBinding = klarnaBinding;
        setContainedBinding(this.klarnaBinding);
        this.webView = webView;
    }

    public abstract void setWidget(@Nullable MessageDisplay widgetViewModel);

    public abstract void setKlarnaViewModel(@Nullable KlarnaDateOfBirthViewModel klarnaViewModel);
}
