package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.page.MsgWebViewActivity;

import i.b.b;

/**
 * Keyed to MsgWebViewActivity, not PoqWebViewActivity; the Builder must match it.
 */
public interface ClientWebViewActivityComponent extends b<MsgWebViewActivity> {

    abstract class Builder extends b.a<MsgWebViewActivity> {
    }
}
