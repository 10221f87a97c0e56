/*
 * Declares the AndroidInjector for ForceUpdateActivity. The empty nested Builder narrows
 * AndroidInjector.Builder to this activity.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;

import dagger.android.AndroidInjector;

public interface ForceUpdateActivityComponent extends AndroidInjector<ForceUpdateActivity> {

    abstract class Builder extends AndroidInjector.Builder<ForceUpdateActivity> {
    }
}
