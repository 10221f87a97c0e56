package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.modularPDP.VideoViewActivity;

import i.b.b;

/**
 * Keyed to VideoViewActivity; the nested Builder must name the same activity.
 */
public interface VideoViewActivityComponent extends b<VideoViewActivity> {

    abstract class Builder extends b.a<VideoViewActivity> {
    }
}
