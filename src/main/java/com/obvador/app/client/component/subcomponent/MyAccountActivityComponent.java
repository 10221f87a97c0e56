package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.account.MyAccountActivity;

import i.b.b;

/**
 * Bound to MyAccountActivity; the Builder's type argument must match exactly.
 */
public interface MyAccountActivityComponent extends b<MyAccountActivity> {

    abstract class Builder extends b.a<MyAccountActivity> {
    }
}
