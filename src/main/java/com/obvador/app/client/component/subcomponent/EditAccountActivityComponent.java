package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.account.update.MsgEditAccountActivity;

import i.b.b;

/**
 * Bound to MsgEditAccountActivity; the nested Builder must carry the same type.
 */
public interface EditAccountActivityComponent extends b<MsgEditAccountActivity> {

    abstract class Builder extends b.a<MsgEditAccountActivity> {
    }
}
