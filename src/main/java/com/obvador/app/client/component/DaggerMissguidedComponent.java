package com.obvador.app.client.component;

import android.app.Application;

import com.obvador.app.client.ApplicationInjector;
import com.obvador.app.client.MissguidedApplication;
import com.obvador.app.client.analytics.exponea.ExponeaEventTracker;
import com.obvador.app.client.analytics.exponea.ModelFactory;
import com.obvador.app.client.analytics.exponea.ServiceFactory;
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.checkout.tracking.CheckoutTracker;
import com.obvador.app.client.checkout.tracking.CoreStorageFactory;
import com.obvador.app.client.component.subcomponent.ClientModularBagActivityComponent;
import com.obvador.app.client.component.subcomponent.SplashActivityComponent;
import com.obvador.app.client.component.subcomponent.WishlistActivityComponent;
import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity;
import com.obvador.app.client.view.wishlist.WishlistInjector;
import app.menu.MenuHandler;
import org.koin.core.parameter.DefinitionParametersKt;
import poq.shared.feature.ui.wishlist.factory.WishlistFragmentFactoryImpl;
import com.obvador.app.client.di.ModularBagActivityModule;
import com.obvador.app.client.di.VoucherDiscountFactory;
import com.obvador.app.client.di.VoucherFactory;
import com.obvador.app.client.di.VoucherItemFactory;
import com.obvador.app.client.di.VoucherModule;
import com.obvador.app.client.service.RemoteActions;
import com.obvador.app.client.view.modularbag.MsgModularBagActivity;
import com.obvador.app.client.view.modularbag.MsgModularBagActivityInjector;
import com.obvador.app.client.view.modularbag.voucher.VoucherControllerFactory;
import com.obvador.app.client.view.modularbag.voucher.VoucherPresenterFactory;
import com.obvador.app.platform.core.usecase.bag.BagRepositoryImpl;
import com.obvador.app.platform.core.repository.CountryConfigRepository;
import com.obvador.app.platform.domain.analytics.Analytics;
import com.obvador.app.platform.domain.repositories.AppSettings;
import com.obvador.app.platform.domain.session.bag.ItemRepository;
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
import com.obvador.app.platform.presentation.splash.view.SplashActivity_MembersInjector;
import com.obvador.app.platform.tracking.AnalyticsFilter;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.koin.java.KoinJavaComponent;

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

    private Provider<ClientModularBagActivityComponent.Builder> clientModularBagActivityComponentBuilderProvider;

    private Provider<WishlistActivityComponent.Builder> wishlistActivityComponentBuilderProvider;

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
                .put(MsgModularBagActivity.class, (Provider) clientModularBagActivityComponentBuilderProvider)
                .put(MissguidedWishlistActivity.class, (Provider) wishlistActivityComponentBuilderProvider)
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
        this.clientModularBagActivityComponentBuilderProvider = new Provider<ClientModularBagActivityComponent.Builder>() {
            @Override
            public ClientModularBagActivityComponent.Builder get() {
                return new ClientModularBagActivityComponentBuilder();
            }
        };
        this.wishlistActivityComponentBuilderProvider = new Provider<WishlistActivityComponent.Builder>() {
            @Override
            public WishlistActivityComponent.Builder get() {
                return new WishlistActivityComponentBuilder();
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

    private final class ClientModularBagActivityComponentBuilder extends ClientModularBagActivityComponent.Builder {
        private MsgModularBagActivity seedInstance;

        @Override
        public void seedInstance(MsgModularBagActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ClientModularBagActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MsgModularBagActivity.class);
            return new ClientModularBagActivityComponentImpl(new ModularBagActivityModule(), new VoucherModule(), seedInstance);
        }
    }

    /**
     * The bag screen: the presenter from ModularBagActivityModule, the voucher view models from
     * VoucherModule and its factories; what the app binds in Koin is taken from Koin, as the
     * modules themselves do.
     */
    private final class ClientModularBagActivityComponentImpl implements ClientModularBagActivityComponent {
        private final ModularBagActivityModule modularBagActivityModule;

        private final VoucherModule voucherModule;

        private final MsgModularBagActivity seedInstance;

        private ClientModularBagActivityComponentImpl(ModularBagActivityModule modularBagActivityModuleParam,
                VoucherModule voucherModuleParam, MsgModularBagActivity seedInstanceParam) {
            this.modularBagActivityModule = modularBagActivityModuleParam;
            this.voucherModule = voucherModuleParam;
            this.seedInstance = seedInstanceParam;
        }

        private CheckoutAnalyticsTracker getCheckoutAnalyticsTracker() {
            return CoreStorageFactory.create(
                    () -> KoinJavaComponent.get(Analytics.class),
                    () -> KoinJavaComponent.get(CountryConfigRepository.class)).get();
        }

        @Override
        public void inject(MsgModularBagActivity arg0) {
            injectMsgModularBagActivity(arg0);
        }

        private MsgModularBagActivity injectMsgModularBagActivity(MsgModularBagActivity instance) {
            instance.presenter = Preconditions.checkNotNull(modularBagActivityModule.provideModularBagPresenter(
                    KoinJavaComponent.get(ItemRepository.class),
                    modularBagActivityModule.provideModularBagModel(new BagRepositoryImpl()),
                    KoinJavaComponent.get(AppSettings.class),
                    modularBagActivityModule.provideModularBagRepository(),
                    modularBagActivityModule.provideTrackingGateway(),
                    modularBagActivityModule.provideModularBagNavigator(seedInstance),
                    "Bag"), "Cannot return null from a non-@Nullable @Provides method");
            MsgModularBagActivityInjector.injectVoucherRepository(instance, getCheckoutAnalyticsTracker());
            MsgModularBagActivityInjector.injectVoucherPresenter(instance, voucherModule.provideVoucherRouter(
                    VoucherFactory.create(voucherModule, com.obvador.app.client.view.modularbag.voucher.VoucherFactory.getInstance()).get()));
            MsgModularBagActivityInjector.injectVoucherView(instance, VoucherDiscountFactory.create(voucherModule,
                    VoucherControllerFactory.create(
                            () -> KoinJavaComponent.get(RemoteActions.class),
                            VoucherItemFactory.create(voucherModule, VoucherPresenterFactory.getInstance()),
                            this::getCheckoutAnalyticsTracker)).get());
            MsgModularBagActivityInjector.injectBagRepository(instance, KoinJavaComponent.get(CheckoutTracker.class));
            return instance;
        }
    }

    private final class WishlistActivityComponentBuilder extends WishlistActivityComponent.Builder {
        private MissguidedWishlistActivity seedInstance;

        @Override
        public void seedInstance(MissguidedWishlistActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public WishlistActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedWishlistActivity.class);
            return new WishlistActivityComponentImpl(seedInstance);
        }
    }

    /**
     * The wishlist screen: its fragment from the wishlist fragment factory, its menu from Koin's
     * MenuHandler (built for the activity); its fragments inject nothing through it.
     */
    private final class WishlistActivityComponentImpl implements WishlistActivityComponent {
        private final MissguidedWishlistActivity seedInstance;

        private WishlistActivityComponentImpl(MissguidedWishlistActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(MissguidedWishlistActivity arg0) {
            injectMissguidedWishlistActivity(arg0);
        }

        private MissguidedWishlistActivity injectMissguidedWishlistActivity(MissguidedWishlistActivity instance) {
            instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.<Object>newInstance(
                    Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            instance.wishlistFragmentFactory = new WishlistFragmentFactoryImpl();
            WishlistInjector.injectRepository(instance, (MenuHandler) KoinJavaComponent.get(MenuHandler.class, null,
                    () -> DefinitionParametersKt.parametersOf(seedInstance)));
            return instance;
        }
    }
}
