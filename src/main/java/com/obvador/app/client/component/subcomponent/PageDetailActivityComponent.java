/*
 * AndroidInjector for MissguidedPageDetailActivity. The nested abstract Builder is empty apart
 * from narrowing AndroidInjector.Builder to that activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.client.view.page.MissguidedPageDetailActivity;

import dagger.android.AndroidInjector;

public interface PageDetailActivityComponent extends AndroidInjector<MissguidedPageDetailActivity> {

    abstract class Builder extends AndroidInjector.Builder<MissguidedPageDetailActivity> {
    }
}
