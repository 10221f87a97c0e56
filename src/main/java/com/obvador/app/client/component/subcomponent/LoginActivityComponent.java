/*
 * AndroidInjector declaration for MsgLoginActivity. The nested abstract Builder adds no members to
 * the inherited builder.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.account.MsgLoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivityComponent extends AndroidInjector<MsgLoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<MsgLoginActivity> {
    }
}
