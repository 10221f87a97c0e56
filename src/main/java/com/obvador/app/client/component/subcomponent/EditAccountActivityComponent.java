/*
 * AndroidInjector declaration for MsgEditAccountActivity. The nested abstract Builder carries no
 * members of its own.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.account.update.MsgEditAccountActivity;

import dagger.android.AndroidInjector;

public interface EditAccountActivityComponent extends AndroidInjector<MsgEditAccountActivity> {

    abstract class Builder extends AndroidInjector.Builder<MsgEditAccountActivity> {
    }
}
