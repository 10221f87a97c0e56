package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;

import i.b.b;

/**
 * Bound to PoqWebViewAuthActivity; the nested Builder must carry the same type.
 */
public interface WebViewAuthActivityComponent extends b<PoqWebViewAuthActivity> {

    abstract class Builder extends b.a<PoqWebViewAuthActivity> {
    }
}
