package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.page.fragment.PagesFragment;

import dagger.android.AndroidInjector;

/**
 * Bound to PagesFragment (the "More" tab and the body of ModularPageListActivity); the nested
 * Builder must carry the same type.
 */
public interface PagesFragmentSubcomponent extends AndroidInjector<PagesFragment> {

    abstract class Builder extends AndroidInjector.Builder<PagesFragment> {
    }
}
