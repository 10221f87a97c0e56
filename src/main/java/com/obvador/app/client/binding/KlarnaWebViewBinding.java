/*
 * Base for a binding around a single WebView. It holds two nullable variables, a MessageDisplay
 * and a Klarna payment view model, each set through its own abstract setter so a subclass can mark
 * and rebind them independently.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class KlarnaWebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.webkit.WebView webView;

    // variables
    @Nullable
    protected com.obvador.app.platform.feedback.MessageDisplay webViewModel;
    /**
     * Starts null until setKlarnaViewModel is called, so subclass binding code has to handle its
     * absence.
     */
    @Nullable
    protected com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel klarnaViewModel;

    protected KlarnaWebViewBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int localFieldCount
            , @NonNull final android.webkit.WebView webView
    ) {
        // localFieldCount sizes ViewDataBinding's observable slots. After this, the WebView
        // reference is fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;

    }

    /**
     * @param newViewModel the new viewModel.
     */
    public abstract void setWebViewModel(@Nullable final com.obvador.app.platform.feedback.MessageDisplay newViewModel);

    /**
     * @param newViewModel the new viewModel.
     */
    public abstract void setKlarnaViewModel(@Nullable final com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel newViewModel);
}
