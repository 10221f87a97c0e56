/*
 * Declares the AndroidInjector for MissguidedRegisterAccountActivity. The empty nested Builder
 * only narrows AndroidInjector.Builder to that activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity;

import dagger.android.AndroidInjector;

public interface RegisterAccountActivityComponent extends AndroidInjector<MissguidedRegisterAccountActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedRegisterAccountActivity> {
    }
}
