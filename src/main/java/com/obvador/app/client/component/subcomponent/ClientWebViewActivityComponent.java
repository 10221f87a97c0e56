/*
 * AndroidInjector declaration for MsgWebViewActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to that type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.page.MsgWebViewActivity;

import dagger.android.AndroidInjector;

public interface ClientWebViewActivityComponent extends AndroidInjector<MsgWebViewActivity> {

    abstract class Builder extends AndroidInjector.Builder<MsgWebViewActivity> {
    }
}
