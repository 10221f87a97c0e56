package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.stories.StoriesActivity;

import i.b.b;

/**
 * Keyed to StoriesActivity; the nested Builder must carry the same type.
 */
public interface StoriesActivityComponent extends b<StoriesActivity> {

    abstract class Builder extends b.a<StoriesActivity> {
    }
}
