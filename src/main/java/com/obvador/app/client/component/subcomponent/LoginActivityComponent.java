package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.account.MsgLoginActivity;

import i.b.b;

/**
 * Typed for MsgLoginActivity, not LoginGateActivity; the Builder must match it.
 */
public interface LoginActivityComponent extends b<MsgLoginActivity> {

    abstract class Builder extends b.a<MsgLoginActivity> {
    }
}
