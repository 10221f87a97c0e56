/*
 * Binds VideoViewActivity to a Dagger AndroidInjector. The nested Builder is empty and only fixes
 * the injected type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.modularPDP.VideoViewActivity;

import dagger.android.AndroidInjector;

public interface VideoViewActivityComponent extends AndroidInjector<VideoViewActivity> {

    abstract class Builder extends AndroidInjector.Builder<VideoViewActivity> {
    }
}
