/*
 * Declares the AndroidInjector for BottomNavigationActivity. The empty nested Builder only narrows
 * AndroidInjector.Builder to that activity type.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.android.AndroidInjector;

public interface BottomNavigationActivityComponent extends AndroidInjector<BottomNavigationActivity> {

    abstract class Builder extends AndroidInjector.Builder<BottomNavigationActivity> {
    }
}
