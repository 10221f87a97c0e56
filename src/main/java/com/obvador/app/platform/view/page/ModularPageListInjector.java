/*
 * Assigns a fragment DispatchingAndroidInjector directly into a ModularPageListActivity field,
 * which therefore has to be visible from this package.
 */
package com.obvador.app.platform.view.page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ModularPageListInjector {

    public static void injectFragmentFactory(@NonNull ModularPageListActivity activity, DispatchingAndroidInjector<Object> fragmentFactory) {
        activity.fragmentDispatchingAndroidInjector = fragmentFactory;
    }
}
