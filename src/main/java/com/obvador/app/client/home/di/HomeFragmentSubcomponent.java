package com.obvador.app.client.home.di;

import com.obvador.app.platform.presentation.main.view.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link HomeFragment}.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    /**
     * Builder of the subcomponent for injecting {@link HomeFragment}.
     */
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
}
