/*
 * AndroidInjector declaration for MyAccountActivity. The empty nested Builder carries only the
 * type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.account.MyAccountActivity;

import dagger.android.AndroidInjector;

public interface MyAccountActivityComponent extends AndroidInjector<MyAccountActivity> {

    abstract class Builder extends AndroidInjector.Builder<MyAccountActivity> {
    }
}
