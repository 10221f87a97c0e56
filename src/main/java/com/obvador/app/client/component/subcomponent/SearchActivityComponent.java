package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.search.SearchActivity;

import i.b.b;

/**
 * Typed for SearchActivity; the nested Builder must use the same type.
 */
public interface SearchActivityComponent extends b<SearchActivity> {

    abstract class Builder extends b.a<SearchActivity> {
    }
}
