package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.PoqWebViewActivity;

import i.b.b;

/**
 * Keyed to PoqWebViewActivity, not MsgWebViewActivity; the Builder must match it.
 */
public interface WebViewActivityComponent extends b<PoqWebViewActivity> {

    abstract class Builder extends b.a<PoqWebViewActivity> {
    }
}
