/*
 * Binds MsgProductListActivity to a Dagger AndroidInjector. The nested Builder is empty and only
 * fixes the type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.product.plp.MsgProductListActivity;

import dagger.android.AndroidInjector;

public interface ProductListActivityComponent extends AndroidInjector<MsgProductListActivity> {

    abstract class Builder extends AndroidInjector.Builder<MsgProductListActivity> {
    }
}
