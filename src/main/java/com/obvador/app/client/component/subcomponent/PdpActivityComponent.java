package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.modularPDP.PdpActivity;

import i.b.b;

/**
 * Bound to PdpActivity; the nested Builder must name this same activity.
 */
public interface PdpActivityComponent extends b<PdpActivity> {

    abstract class Builder extends b.a<PdpActivity> {
    }
}
