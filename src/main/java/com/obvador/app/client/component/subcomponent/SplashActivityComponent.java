/*
 * AndroidInjector for SplashActivity, whose inject call performs member injection. The nested
 * Builder is empty.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivityComponent extends AndroidInjector<SplashActivity> {

    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
}
