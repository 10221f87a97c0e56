package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;

import i.b.b;

/**
 * Keyed to ForceUpdateActivity; the nested Builder must carry the same type.
 */
public interface ForceUpdateActivityComponent extends b<ForceUpdateActivity> {

    abstract class Builder extends b.a<ForceUpdateActivity> {
    }
}
