package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity;

import i.b.b;

/**
 * Typed for CardActivity; the Builder's type argument must stay the same.
 */
public interface CardActivityComponent extends b<CardActivity> {

    abstract class Builder extends b.a<CardActivity> {
    }
}
