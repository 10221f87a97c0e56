/*
 * AndroidInjector for OrderDetailsActivity, whose inject call performs member injection. The
 * nested abstract Builder only fixes the type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;

import dagger.android.AndroidInjector;

public interface OrderDetailsActivityComponent extends AndroidInjector<OrderDetailsActivity> {

    abstract class Builder extends AndroidInjector.Builder<OrderDetailsActivity> {
    }
}
