package com.obvador.app.client.home.di;

import com.obvador.app.platform.presentation.main.view.MainActivity;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link MainActivity}.
 *
 */
public interface MainViewSubcomponent extends AndroidInjector<MainActivity> {

    /**
     * Builder of the subcomponent for injecting {@link MainActivity}.
     *
     */
    abstract class MainViewSubcomponentBase extends AndroidInjector.Builder<MainActivity> {}

}
