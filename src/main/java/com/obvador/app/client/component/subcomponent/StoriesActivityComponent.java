/*
 * Declares the AndroidInjector for StoriesActivity. The nested Builder adds nothing except its
 * type argument.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.stories.StoriesActivity;

import dagger.android.AndroidInjector;

public interface StoriesActivityComponent extends AndroidInjector<StoriesActivity> {

    abstract class Builder extends AndroidInjector.Builder<StoriesActivity> {
    }
}
