package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.login.LoginGateActivity;

import i.b.b;

/**
 * Bound to LoginGateActivity, distinct from MsgLoginActivity; the Builder must match.
 */
public interface LoginGateActivityComponent extends b<LoginGateActivity> {

    abstract class Builder extends b.a<LoginGateActivity> {
    }
}
