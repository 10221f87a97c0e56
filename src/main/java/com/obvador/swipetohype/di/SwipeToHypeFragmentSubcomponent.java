package com.obvador.swipetohype.di;

import com.obvador.swipetohype.view.SwipeToHypeFragment;
import dagger.android.AndroidInjector;

/**
 * The subcomponent for injecting {@link SwipeToHypeFragment}, the main screen's swipe-to-hype tab.
 */
public interface SwipeToHypeFragmentSubcomponent extends AndroidInjector<SwipeToHypeFragment> {

    /**
     * Builder of the subcomponent for injecting {@link SwipeToHypeFragment}.
     */
    abstract class Builder extends AndroidInjector.Builder<SwipeToHypeFragment> {}
}
