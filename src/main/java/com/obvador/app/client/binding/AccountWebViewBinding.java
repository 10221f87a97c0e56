/*
 * Declares the view references and bindable variables for a login form layout: a scrolling form, a
 * submit button, a container that holds the web view and an included input binding. Subclasses
 * pass in the views found in the inflated layout and fill the two protected variables through
 * their own setters.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.account.webview.MissguidedMyAccountPageWebView;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AccountWebViewBinding extends ViewDataBinding {

    // Views ---------------------------------------

    @NonNull
    public final PaymentMethodInputBinding loginInfoView;

    @NonNull
    public final FormValidatorScrollView scrollView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout webViewContainer;
    // Variables -----------------------------------

    @Bindable
    protected LoginViewModel mViewModel;


    /**
     * Assigned by the subclass setter for the message display; read alongside the login model when
     * binding loading and error state.
     */
    @Bindable
    protected MessageDisplay mModel;

    protected AccountWebViewBinding(Object bindingComponent, View root, int localFieldCount
            , @NonNull FormValidatorScrollView scrollView
            , @NonNull Button submitButton
            , MissguidedMyAccountPageWebView accountWebView
            , @NonNull PaymentMethodInputBinding loginInfoView
            , @NonNull LinearLayout webViewContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.loginInfoView = loginInfoView;
        // Marks the included input binding as contained, so the data binding runtime treats it as
        // a child of this binding instead of an independent one.
        setContainedBinding(loginInfoView);
        this.webViewContainer = webViewContainer;
    }
}
