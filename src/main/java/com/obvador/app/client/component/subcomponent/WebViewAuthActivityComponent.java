/*
 * Declares the AndroidInjector for PoqWebViewAuthActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to that activity type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;

import dagger.android.AndroidInjector;

public interface WebViewAuthActivityComponent extends AndroidInjector<PoqWebViewAuthActivity> {

    abstract class Builder extends AndroidInjector.Builder<PoqWebViewAuthActivity> {
    }
}
