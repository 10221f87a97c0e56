/*
 * AndroidInjector declaration for CardActivity. The nested abstract Builder carries no members
 * beyond the ones it inherits.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity;

import dagger.android.AndroidInjector;

public interface CardActivityComponent extends AndroidInjector<CardActivity> {

    abstract class Builder extends AndroidInjector.Builder<CardActivity> {
    }
}
