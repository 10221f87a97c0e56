/*
 * Builds an AppComponent whose only work is injecting a BaseApplication: inject passes the app and
 * a DispatchingAndroidInjector built from two empty factory maps to
 * ActivityProviderInjector.setActivityProvider. An instance can only be had through builder(): set
 * the Application on the builder, then call build.
 */
package com.obvador.app.platform.t.a;

import android.app.Application;

import com.obvador.app.platform.ActivityProviderInjector;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.di.component.AppComponent;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

/**
 * The platform's own graph for {@link AppComponent}, in the shape Dagger gives a component. It
 * lists no screen modules, so its dispatching injector holds no screen injectors: an app that
 * injects screens builds its own component (see BaseApplication.createComponent).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentProvider implements AppComponent {

    private AppComponentProvider(Application applicationParam) {
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    // A new injector is created on every call, from an empty class-keyed map and an empty
    // string-keyed map.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(BaseApplication app) {
        injectBaseApplication(app);
    }

    // Returns the same instance it was given, after its activity provider has been set.
    private BaseApplication injectBaseApplication(BaseApplication instance) {
        ActivityProviderInjector.setActivityProvider(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // checkNotNull throws a NullPointerException for a null application, so a null never
            // reaches build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when application was never called on this builder.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentProvider(application);
        }
    }
}
