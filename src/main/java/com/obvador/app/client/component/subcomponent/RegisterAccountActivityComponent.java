package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity;

import i.b.b;

/**
 * Typed for MissguidedRegisterAccountActivity; the Builder must name the same activity.
 */
public interface RegisterAccountActivityComponent extends b<MissguidedRegisterAccountActivity> {

    abstract class Builder extends b.a<MissguidedRegisterAccountActivity> {
    }
}
