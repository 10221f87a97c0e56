package com.obvador.app.client.component;

import android.app.Application;

import com.obvador.app.client.ApplicationInjector;
import com.obvador.app.client.MissguidedApplication;
import com.obvador.app.client.analytics.exponea.ExponeaEventTracker;
import com.obvador.app.client.analytics.exponea.ModelFactory;
import com.obvador.app.client.analytics.exponea.ServiceFactory;
import com.obvador.app.client.component.subcomponent.ProductDescriptionActivityComponent;
import com.obvador.app.client.component.subcomponent.SplashActivityComponent;
import com.obvador.app.client.component.subcomponent.VideoViewActivityComponent;
import com.obvador.app.client.di.SplashActivityModule;
import com.obvador.app.client.richrelevance.RichRelevanceProductMapper;
import com.obvador.app.client.richrelevance.RichRelevanceTracker;
import com.obvador.app.platform.ActivityProviderInjector;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.analytics.DefaultEventFactory;
import com.obvador.app.platform.analytics.EventFactory;
import com.obvador.app.platform.analytics.ExponeaTracker;
import com.obvador.app.platform.analytics.ExponeaWrapper;
import com.obvador.app.platform.exponea.configuration.ExponeaConfigProvider;
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService;
import com.obvador.app.platform.feedback.CustomSnackBar;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity;
import com.obvador.app.platform.view.modularPDP.VideoViewActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity_MembersInjector;
import com.obvador.app.platform.tracking.AnalyticsFilter;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The app's root graph ({@link MissguidedComponent}), written in the shape Dagger gives a
 * component. It fills MissguidedApplication's trackers and BaseApplication's dispatching injector,
 * whose map holds one injector factory per screen that calls AndroidInjection.inject or
 * AndroidSupportInjection.inject. A screen gets its entry here when its classes are in the build.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMissguidedComponent implements MissguidedComponent {
    private final Application application;

    private Provider<SplashActivityComponent.Builder> splashActivityComponentBuilderProvider;

    private Provider<ProductDescriptionActivityComponent.Builder> productDescriptionActivityComponentBuilderProvider;

    private Provider<VideoViewActivityComponent.Builder> videoViewActivityComponentBuilderProvider;

    private Provider<ExponeaConfigProvider> exponeaConfigProvider;

    private Provider<ExponeaMessagingService> exponeaMessagingServiceProvider;

    private Provider<ExponeaTracker> exponeaTrackerProvider;

    private Provider<EventFactory> eventFactoryProvider;

    private Provider<AnalyticsFilter> exponeaAnalyticsFilterProvider;

    private Provider<ExponeaEventTracker> exponeaEventTrackerProvider;

    private DaggerMissguidedComponent(Application applicationParam) {
        this.application = applicationParam;
        initialize(applicationParam);
    }

    public static MissguidedComponent.ComponentBuilder builder() {
        return new Builder();
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
                .put(SplashActivity.class, (Provider) splashActivityComponentBuilderProvider)
                .put(ProductDescriptionActivity.class, (Provider) productDescriptionActivityComponentBuilderProvider)
                .put(VideoViewActivity.class, (Provider) videoViewActivityComponentBuilderProvider)
                .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private RichRelevanceTracker getRichRelevanceTracker() {
        return new RichRelevanceTracker(new RichRelevanceProductMapper());
    }

    private void initialize(final Application applicationParam) {
        this.splashActivityComponentBuilderProvider = new Provider<SplashActivityComponent.Builder>() {
            @Override
            public SplashActivityComponent.Builder get() {
                return new SplashActivityComponentBuilder();
            }
        };
        this.productDescriptionActivityComponentBuilderProvider = new Provider<ProductDescriptionActivityComponent.Builder>() {
            @Override
            public ProductDescriptionActivityComponent.Builder get() {
                return new ProductDescriptionActivityComponentBuilder();
            }
        };
        this.videoViewActivityComponentBuilderProvider = new Provider<VideoViewActivityComponent.Builder>() {
            @Override
            public VideoViewActivityComponent.Builder get() {
                return new VideoViewActivityComponentBuilder();
            }
        };
        // ExponeaConfigProvider and ExponeaMessagingService are @Singleton: one per graph.
        this.exponeaConfigProvider = DoubleCheck.provider(new Provider<ExponeaConfigProvider>() {
            @Override
            public ExponeaConfigProvider get() {
                return new ExponeaConfigProvider(application);
            }
        });
        this.exponeaMessagingServiceProvider = DoubleCheck.provider(new Provider<ExponeaMessagingService>() {
            @Override
            public ExponeaMessagingService get() {
                return new ExponeaMessagingService(application, exponeaConfigProvider.get());
            }
        });
        this.exponeaTrackerProvider = new Provider<ExponeaTracker>() {
            @Override
            public ExponeaTracker get() {
                return new ExponeaTracker(exponeaMessagingServiceProvider.get(), new ExponeaWrapper());
            }
        };
        this.eventFactoryProvider = new Provider<EventFactory>() {
            @Override
            public EventFactory get() {
                return new DefaultEventFactory();
            }
        };
        // @Named("EXPONEA_ANALYTICS_FILTER")
        this.exponeaAnalyticsFilterProvider = (Provider) ModelFactory.create();
        this.exponeaEventTrackerProvider = ServiceFactory.create(
                exponeaTrackerProvider, eventFactoryProvider, exponeaAnalyticsFilterProvider);
    }

    @Override
    public void inject(BaseApplication app) {
        injectBaseApplication(app);
    }

    @Override
    public void inject(MissguidedApplication application) {
        injectMissguidedApplication(application);
    }

    private BaseApplication injectBaseApplication(BaseApplication instance) {
        ActivityProviderInjector.setActivityProvider(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    private MissguidedApplication injectMissguidedApplication(MissguidedApplication instance) {
        ActivityProviderInjector.setActivityProvider(instance, getDispatchingAndroidInjectorOfObject());
        ApplicationInjector.setRichRelevance(instance, getRichRelevanceTracker());
        ApplicationInjector.setComponent(instance, exponeaEventTrackerProvider.get());
        return instance;
    }

    private static final class Builder implements MissguidedComponent.ComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public MissguidedComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerMissguidedComponent(application);
        }
    }

    private final class ProductDescriptionActivityComponentBuilder extends ProductDescriptionActivityComponent.Builder {
        private ProductDescriptionActivity seedInstance;

        @Override
        public void seedInstance(ProductDescriptionActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ProductDescriptionActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProductDescriptionActivity.class);
            return new ProductDescriptionActivityComponentImpl();
        }
    }

    // The activity has no injected members.
    private final class ProductDescriptionActivityComponentImpl implements ProductDescriptionActivityComponent {
        @Override
        public void inject(ProductDescriptionActivity arg0) {
        }
    }

    private final class VideoViewActivityComponentBuilder extends VideoViewActivityComponent.Builder {
        private VideoViewActivity seedInstance;

        @Override
        public void seedInstance(VideoViewActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public VideoViewActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, VideoViewActivity.class);
            return new VideoViewActivityComponentImpl();
        }
    }

    // The activity has no injected members.
    private final class VideoViewActivityComponentImpl implements VideoViewActivityComponent {
        @Override
        public void inject(VideoViewActivity arg0) {
        }
    }

    private final class SplashActivityComponentBuilder extends SplashActivityComponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public void seedInstance(SplashActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SplashActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashActivityComponentImpl(new SplashActivityModule(), seedInstance);
        }
    }

    private final class SplashActivityComponentImpl implements SplashActivityComponent {
        private final SplashActivityModule splashActivityModule;

        private final SplashActivity seedInstance;

        private SplashActivityComponentImpl(SplashActivityModule splashActivityModuleParam,
                SplashActivity seedInstanceParam) {
            this.splashActivityModule = splashActivityModuleParam;
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideViewModel(),
                    "Cannot return null from a non-@Nullable @Provides method"));
            SplashActivity_MembersInjector.injectViewBinder(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideViewBinder(seedInstance),
                    "Cannot return null from a non-@Nullable @Provides method"));
            SplashActivity_MembersInjector.injectCustomSnackBar(instance, new CustomSnackBar());
            SplashActivity_MembersInjector.injectShortcutFactory(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideShortcutFactory(),
                    "Cannot return null from a non-@Nullable @Provides method"));
            SplashActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideNavigator(seedInstance),
                    "Cannot return null from a non-@Nullable @Provides method"));
            return instance;
        }
    }
}
