package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;

import i.b.b;

/**
 * Bound to SplashActivity; the nested Builder must name this same activity.
 */
public interface SplashActivityComponent extends b<SplashActivity> {

    abstract class Builder extends b.a<SplashActivity> {
    }
}
