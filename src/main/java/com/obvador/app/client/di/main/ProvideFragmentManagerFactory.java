/*
 * Hands Dagger the FragmentManager that the module's provideFragmentManager returns for the
 * current BottomNavigationActivity. Both get and the static provideFragmentManager end in the same
 * null check, so neither path returns null.
 */
package com.obvador.app.client.di.main;

import androidx.fragment.app.FragmentManager;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FragmentManager by asking the module with the BottomNavigationActivity from the provider.
 */
public final class ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final BottomNavigationModule module;
    private final Provider<BottomNavigationActivity> activityProvider;

    public ProvideFragmentManagerFactory(BottomNavigationModule module, Provider<BottomNavigationActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * The activity is looked up through the provider on every call rather than held in a field, so
     * each result reflects whatever activity the provider supplies at that moment.
     */
    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.module, this.activityProvider.get());
    }

    public static ProvideFragmentManagerFactory create(BottomNavigationModule module, Provider<BottomNavigationActivity> activityProvider) {
        return new ProvideFragmentManagerFactory(module, activityProvider);
    }

    public static FragmentManager provideFragmentManager(BottomNavigationModule module, BottomNavigationActivity activity) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
