/*
 * Abstract base for the security check layout's binding. It declares no variables or view fields
 * and passes only the component, root and local field count on to ViewDataBinding.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SecurityCheckBaseBinding extends ViewDataBinding {

    protected SecurityCheckBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.webkit.WebView checkoutSecurityCheckWebView
        , android.widget.ProgressBar checkoutSecurityHorizontalProgressBar
        , android.widget.ProgressBar checkoutSecurityProgressBar
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
