/*
 * AndroidInjector declaration for PoqWebViewActivity. The nested abstract Builder carries only the
 * type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.PoqWebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivityComponent extends AndroidInjector<PoqWebViewActivity> {

    abstract class Builder extends AndroidInjector.Builder<PoqWebViewActivity> {
    }
}
