/*
 * AndroidInjector for LoginGateActivity. The empty nested Builder narrows AndroidInjector.Builder
 * to that activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.login.LoginGateActivity;

import dagger.android.AndroidInjector;

public interface LoginGateActivityComponent extends AndroidInjector<LoginGateActivity> {

    abstract class Builder extends AndroidInjector.Builder<LoginGateActivity> {
    }
}
