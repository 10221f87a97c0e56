package com.obvador.app.client.component;

import android.app.Application;
import android.content.Context;

import com.obvador.app.client.ApplicationInjector;
import com.obvador.app.client.MissguidedApplication;
import com.obvador.app.client.analytics.exponea.ExponeaEventTracker;
import com.obvador.app.client.analytics.exponea.ModelFactory;
import com.obvador.app.client.analytics.exponea.ServiceFactory;
import com.obvador.app.client.bag.SingletonFactory;
import com.obvador.app.client.bag.SingletonFactory2;
import com.obvador.app.client.bag.tracking.CheckoutAddressTracking;
import com.obvador.app.client.bag.tracking.LocalStorageFactory;
import com.obvador.app.client.checkout.deliveryselection.DeliveryOptionSelectionUseCase;
import com.obvador.app.client.checkout.deliveryselection.ProfileFactory;
import com.obvador.app.client.checkout.flow.HomeModuleFactory;
import com.obvador.app.client.checkout.flow.ItemFactory;
import com.obvador.app.client.checkout.flow.ListFactory;
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel;
import com.obvador.app.client.checkout.flow.ResultFactory;
import com.obvador.app.client.checkout.klarna.source.usecase.DetailModelFactory;
import com.obvador.app.client.checkout.nativecheckout.NativeCheckoutInteractor;
import com.obvador.app.client.checkout.nativecheckout.SettingsFactory;
import com.obvador.app.client.checkout.tracking.CheckoutAnalyticsTracker;
import com.obvador.app.client.checkout.tracking.CoreStorageFactory;
import com.obvador.app.client.checkout.CheckoutOrder;
import com.obvador.app.client.checkout.flow.CheckoutState;
import com.obvador.app.client.component.subcomponent.CheckoutConfirmationActivityComponent;
import com.obvador.app.client.component.subcomponent.NativeCheckoutActivityComponent;
import com.obvador.app.client.di.CheckoutConfirmationModule;
import com.obvador.app.client.di.CheckoutConfirmationPresenterFactory;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationActivity;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationInjector;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModelImpl;
import com.obvador.app.client.component.subcomponent.OrderDetailsActivityComponent;
import com.obvador.app.client.di.AppConfigFactory;
import com.obvador.app.client.di.CheckoutAddressFactory;
import com.obvador.app.client.di.CheckoutComponent;
import com.obvador.app.client.di.CheckoutFactory2;
import com.obvador.app.client.di.CheckoutFormFactory;
import com.obvador.app.client.di.CheckoutModule;
import com.obvador.app.client.di.CheckoutViewFactory3;
import com.obvador.app.client.di.CheckoutViewFactory4;
import com.obvador.app.client.di.PricesStringFactory;
import com.obvador.app.client.di.ProvidesAddressFactory;
import com.obvador.app.client.di.ProvidesCheckoutFactory;
import com.obvador.app.client.di.ProvidesObservableAddressFactory;
import com.obvador.app.client.domain.usecase.checkout.guest.PresenterFactory;
import com.obvador.app.client.domain.usecase.checkout.guest.ViewModelFactory;
import com.obvador.app.client.m.di.PaymentModule;
import com.obvador.app.client.m.di.PaymentServiceFactory;
import com.obvador.app.client.m.di.ResultMapperFactory;
import com.obvador.app.client.m.di.StripeModule_ProvideStripeFactory;
import com.obvador.app.client.navigation.Navigator;
import com.obvador.app.client.payment.DeeplinkSource;
import com.obvador.app.client.preferences.KlarnaDisabledOrderStore;
import com.obvador.app.client.remote.RemoteDataSource;
import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.client.storage.FeatureSettings;
import com.obvador.app.client.view.checkout.AddressFieldsViewModelImpl;
import com.obvador.app.client.view.checkout.AddressFormatter;
import com.obvador.app.client.view.checkout.AddressFormatterImpl;
import com.obvador.app.client.view.checkout.AddressSelectionViewModelImpl;
import com.obvador.app.client.view.checkout.BagCarouselViewModelImpl;
import com.obvador.app.client.view.checkout.CheckoutFormStateImpl;
import com.obvador.app.client.view.checkout.CheckoutViewImpl;
import com.obvador.app.client.view.checkout.CheckoutViewModel;
import com.obvador.app.client.view.checkout.NativeCheckoutActivity;
import com.obvador.app.client.view.checkout.NativeCheckoutActivityMembersInjector;
import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionAdapter;
import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionSelectionFragment;
import com.obvador.app.client.view.checkout.deliveryoption.DeliveryOptionSelectionViewModel;
import com.obvador.app.client.view.checkout.deliveryoption.OrderSummaryFactory;
import com.obvador.app.client.view.checkout.deliveryoption.OrderSummaryInjector;
import com.obvador.app.client.view.modularbag.voucher.VoucherFactory;
import com.obvador.app.client.weblink.KlarnaRepository;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.core.repository.CountryConfigRepository;
import com.obvador.app.platform.data.analytics.checkout.v2.V2CheckoutTracker;
import com.obvador.app.platform.domain.analytics.Analytics;
import com.obvador.app.platform.domain.repositories.AppSettings;
import com.obvador.app.platform.error.NetworkErrorHandler;
import com.obvador.app.platform.feedback.ErrorDialogMessageFactory;
import com.obvador.app.platform.model.PricesStringProvider;
import com.obvador.app.platform.resources.ResourceProvider;
import com.obvador.app.platform.util.PreferencesHelper;
import com.obvador.app.platform.util.ProgressDialogWrapper;
import com.obvador.app.client.component.subcomponent.OrderHistoryActivityComponent;
import com.obvador.app.client.component.subcomponent.SplashActivityComponent;
import com.obvador.app.client.di.SplashActivityModule;
import com.obvador.app.client.navigation.ActivityNavigator;
import com.obvador.app.client.view.orderHistory.MissguidedOrderHistoryActivity;
import com.obvador.app.client.view.orderHistory.OrderHistoryActivityInjector;
import com.obvador.app.platform.domain.order.models.BagItemModel;
import com.obvador.app.platform.feedback.CustomDialog;
import com.obvador.app.platform.feedback.MessageDisplayer;
import com.obvador.app.platform.feedback.ProgressDialog2;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsViewBinder;
import com.obvador.app.platform.presentation.order.detail.view.OrderItemViewHolderFactory;
import com.obvador.app.platform.remote.network.repository.OrderRepository;
import com.obvador.app.platform.ui.order.detail.viewmodel.OrderDetailsViewModel;
import com.obvador.app.platform.ui.recycler.adapter.RxRecyclerViewAdapter;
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

    private Provider<OrderHistoryActivityComponent.Builder> orderHistoryActivityComponentBuilderProvider;

    private Provider<OrderDetailsActivityComponent.Builder> orderDetailsActivityComponentBuilderProvider;

    private Provider<NativeCheckoutActivityComponent.Builder> nativeCheckoutActivityComponentBuilderProvider;

    private Provider<CheckoutConfirmationActivityComponent.Builder> checkoutConfirmationActivityComponentBuilderProvider;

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
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
                .put(SplashActivity.class, (Provider) splashActivityComponentBuilderProvider)
                .put(MissguidedOrderHistoryActivity.class, (Provider) orderHistoryActivityComponentBuilderProvider)
                .put(OrderDetailsActivity.class, (Provider) orderDetailsActivityComponentBuilderProvider)
                .put(NativeCheckoutActivity.class, (Provider) nativeCheckoutActivityComponentBuilderProvider)
                .put(CheckoutConfirmationActivity.class, (Provider) checkoutConfirmationActivityComponentBuilderProvider)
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
        this.orderHistoryActivityComponentBuilderProvider = new Provider<OrderHistoryActivityComponent.Builder>() {
            @Override
            public OrderHistoryActivityComponent.Builder get() {
                return new OrderHistoryActivityComponentBuilder();
            }
        };
        this.orderDetailsActivityComponentBuilderProvider = new Provider<OrderDetailsActivityComponent.Builder>() {
            @Override
            public OrderDetailsActivityComponent.Builder get() {
                return new OrderDetailsActivityComponentBuilder();
            }
        };
        this.nativeCheckoutActivityComponentBuilderProvider = new Provider<NativeCheckoutActivityComponent.Builder>() {
            @Override
            public NativeCheckoutActivityComponent.Builder get() {
                return new NativeCheckoutActivityComponentBuilder();
            }
        };
        this.checkoutConfirmationActivityComponentBuilderProvider = new Provider<CheckoutConfirmationActivityComponent.Builder>() {
            @Override
            public CheckoutConfirmationActivityComponent.Builder get() {
                return new CheckoutConfirmationActivityComponentBuilder();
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

    private final class OrderHistoryActivityComponentBuilder extends OrderHistoryActivityComponent.Builder {
        private MissguidedOrderHistoryActivity seedInstance;

        @Override
        public void seedInstance(MissguidedOrderHistoryActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public OrderHistoryActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedOrderHistoryActivity.class);
            return new OrderHistoryActivityComponentImpl(seedInstance);
        }
    }

    private final class OrderHistoryActivityComponentImpl implements OrderHistoryActivityComponent {
        private final MissguidedOrderHistoryActivity seedInstance;

        private OrderHistoryActivityComponentImpl(MissguidedOrderHistoryActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(MissguidedOrderHistoryActivity arg0) {
            // The rows open an order through the screen's navigator.
            OrderHistoryActivityInjector.injectAnalytics(arg0, new ActivityNavigator(seedInstance));
        }
    }

    private final class OrderDetailsActivityComponentBuilder extends OrderDetailsActivityComponent.Builder {
        private OrderDetailsActivity seedInstance;

        @Override
        public void seedInstance(OrderDetailsActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public OrderDetailsActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OrderDetailsActivity.class);
            return new OrderDetailsActivityComponentImpl(seedInstance);
        }
    }

    private final class OrderDetailsActivityComponentImpl implements OrderDetailsActivityComponent {
        private final OrderDetailsActivity seedInstance;

        private OrderDetailsActivityComponentImpl(OrderDetailsActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(OrderDetailsActivity arg0) {
            // One adapter per screen, shared by the activity (which disposes it) and its binder.
            RxRecyclerViewAdapter<BagItemModel> adapter =
                    new RxRecyclerViewAdapter<>(new OrderItemViewHolderFactory());
            arg0.viewModel = new OrderDetailsViewModel(
                    seedInstance.getOrder(), KoinJavaComponent.get(OrderRepository.class));
            arg0.adapter = adapter;
            arg0.viewBinder = new OrderDetailsViewBinder(seedInstance, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)), adapter);
        }
    }

    /** A binding the Koin graph holds, looked up each time it is provided. */
    private static <T> Provider<T> koin(final Class<T> type) {
        return new Provider<T>() {
            @Override
            public T get() {
                return KoinJavaComponent.get(type);
            }
        };
    }

    private final class NativeCheckoutActivityComponentBuilder extends NativeCheckoutActivityComponent.Builder {
        private NativeCheckoutActivity seedInstance;

        @Override
        public void seedInstance(NativeCheckoutActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public NativeCheckoutActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, NativeCheckoutActivity.class);
            return new NativeCheckoutActivityComponentImpl(new CheckoutModule(), new PaymentModule(), seedInstance);
        }
    }

    /**
     * The checkout screen's graph: one NativeCheckoutViewModel per screen, shared by the section view
     * models and the delivery option sheet. The repositories, settings and trackers come from Koin.
     */
    private final class NativeCheckoutActivityComponentImpl implements NativeCheckoutActivityComponent {
        private final CheckoutModule checkoutModule;

        private final NativeCheckoutActivity seedInstance;

        private Provider<NativeCheckoutViewModel> nativeCheckoutViewModelProvider;

        private Provider<CheckoutAnalyticsTracker> checkoutAnalyticsTrackerProvider;

        private Provider<CheckoutAddressTracking> checkoutAddressTrackingProvider;

        private Provider<AddressRepository> addressRepositoryProvider;

        private Provider<CheckoutComponent.Builder> checkoutComponentBuilderProvider;

        private NativeCheckoutActivityComponentImpl(CheckoutModule checkoutModuleParam, PaymentModule paymentModule,
                NativeCheckoutActivity seedInstanceParam) {
            this.checkoutModule = checkoutModuleParam;
            this.seedInstance = seedInstanceParam;
            initialize(paymentModule);
        }

        private void initialize(final PaymentModule paymentModule) {
            this.addressRepositoryProvider = koin(AddressRepository.class);
            this.checkoutAnalyticsTrackerProvider = CoreStorageFactory.create(
                    koin(Analytics.class), koin(CountryConfigRepository.class));
            this.checkoutAddressTrackingProvider = LocalStorageFactory.create(koin(Analytics.class));
            final Provider<PreferencesHelper> preferencesHelperProvider = koin(PreferencesHelper.class);
            final Provider<V2CheckoutTracker> v2CheckoutTrackerProvider = new Provider<V2CheckoutTracker>() {
                @Override
                public V2CheckoutTracker get() {
                    return new V2CheckoutTracker(KoinJavaComponent.get(Analytics.class));
                }
            };
            final Provider<NativeCheckoutInteractor> interactorProvider = SettingsFactory.create(
                    addressRepositoryProvider, koin(AppSettings.class), v2CheckoutTrackerProvider,
                    checkoutAnalyticsTrackerProvider, checkoutAddressTrackingProvider, SingletonFactory2.create(),
                    preferencesHelperProvider, AppConfigFactory.create(checkoutModule));
            final Provider<KlarnaRepository> klarnaRepositoryProvider = new Provider<KlarnaRepository>() {
                @Override
                public KlarnaRepository get() {
                    return new KlarnaRepository(KoinJavaComponent.get(DeeplinkSource.class),
                            KoinJavaComponent.get(KlarnaDisabledOrderStore.class),
                            KoinJavaComponent.get(FeatureSettings.class),
                            KoinJavaComponent.get(NetworkErrorHandler.class));
                }
            };
            final Provider<String> stripePublicKeyProvider = new Provider<String>() {
                @Override
                public String get() {
                    return checkoutModule.stripePublicKey();
                }
            };
            final Provider<RemoteDataSource> stripeRepositoryProvider = PaymentServiceFactory.create(paymentModule,
                    StripeModule_ProvideStripeFactory.create(paymentModule, new Provider<Context>() {
                        @Override
                        public Context get() {
                            return seedInstance;
                        }
                    }, stripePublicKeyProvider),
                    ResultMapperFactory.create(paymentModule));
            this.nativeCheckoutViewModelProvider = DoubleCheck.provider(HomeModuleFactory.create(
                    interactorProvider,
                    ResultFactory.create(addressRepositoryProvider, checkoutAnalyticsTrackerProvider,
                            checkoutAddressTrackingProvider, preferencesHelperProvider),
                    ListFactory.create(addressRepositoryProvider),
                    ItemFactory.create(addressRepositoryProvider),
                    addressRepositoryProvider,
                    checkoutAnalyticsTrackerProvider,
                    ProvidesAddressFactory.create(checkoutModule),
                    koin(ResourceProvider.class),
                    DetailModelFactory.create((Provider) klarnaRepositoryProvider, SingletonFactory.create()),
                    stripeRepositoryProvider,
                    ViewModelFactory.create(addressRepositoryProvider),
                    PresenterFactory.create(koin(FeatureSettings.class))));
            this.checkoutComponentBuilderProvider = new Provider<CheckoutComponent.Builder>() {
                @Override
                public CheckoutComponent.Builder get() {
                    return new CheckoutComponentBuilder();
                }
            };
        }

        private Navigator getNavigator() {
            return checkoutModule.navigator(seedInstance);
        }

        private AddressFormatter getAddressFormatter() {
            return ProvidesCheckoutFactory.provideCheckout(checkoutModule, new AddressFormatterImpl());
        }

        private PricesStringProvider getPricesStringProvider() {
            return PricesStringFactory.providePricesStringProvider(checkoutModule);
        }

        private CheckoutViewImpl getCheckoutViewImpl() {
            NativeCheckoutViewModel useCase = nativeCheckoutViewModelProvider.get();
            ResourceProvider resourceProvider = KoinJavaComponent.get(ResourceProvider.class);
            return new CheckoutViewImpl(
                    CheckoutAddressFactory.provideCheckoutAddress(checkoutModule, new BagCarouselViewModelImpl(
                            ProvidesObservableAddressFactory.provideObservableAddress(checkoutModule, useCase),
                            resourceProvider)),
                    CheckoutViewFactory3.provideAddressSelectionViewModel(checkoutModule, new AddressSelectionViewModelImpl(
                            useCase, getNavigator(), checkoutAnalyticsTrackerProvider.get(), getAddressFormatter())),
                    CheckoutFormFactory.provideAddressFieldsViewModel(checkoutModule, new AddressFieldsViewModelImpl(
                            useCase, getNavigator(), checkoutAnalyticsTrackerProvider.get(), getPricesStringProvider())),
                    CheckoutViewFactory4.provideCheckoutView(checkoutModule, new CheckoutViewModel(
                            useCase, resourceProvider, checkoutAnalyticsTrackerProvider.get(), getNavigator(),
                            getAddressFormatter())),
                    new CheckoutFormStateImpl(useCase, getPricesStringProvider(), resourceProvider),
                    VoucherFactory.getInstance().get(),
                    useCase,
                    getNavigator(),
                    KoinJavaComponent.get(PreferencesHelper.class),
                    checkoutAddressTrackingProvider.get());
        }

        private DispatchingAndroidInjector<Object> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
                            .put(DeliveryOptionSelectionFragment.class, (Provider) checkoutComponentBuilderProvider)
                            .build(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(NativeCheckoutActivity arg0) {
            NativeCheckoutActivityMembersInjector.injectFragmentInjector(arg0, getFragmentInjector());
            NativeCheckoutActivityMembersInjector.injectLocaleProvider(arg0, KoinJavaComponent.get(GetCurrentCountryConfig.class));
            NativeCheckoutActivityMembersInjector.injectCartBinder(arg0, new ProgressDialogWrapper(seedInstance));
            NativeCheckoutActivityMembersInjector.injectViewModel(arg0,
                    CheckoutFactory2.provideCheckout(checkoutModule, getCheckoutViewImpl()));
        }

        private final class CheckoutComponentBuilder extends CheckoutComponent.Builder {
            private DeliveryOptionSelectionFragment seedInstance;

            @Override
            public void seedInstance(DeliveryOptionSelectionFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }

            @Override
            public CheckoutComponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, DeliveryOptionSelectionFragment.class);
                return new CheckoutComponentImpl(seedInstance);
            }
        }

        /** The delivery option sheet: its view model works on the screen's NativeCheckoutViewModel. */
        private final class CheckoutComponentImpl implements CheckoutComponent {
            private final DeliveryOptionSelectionFragment seedInstance;

            private CheckoutComponentImpl(DeliveryOptionSelectionFragment seedInstanceParam) {
                this.seedInstance = seedInstanceParam;
            }

            @Override
            public void inject(DeliveryOptionSelectionFragment arg0) {
                Provider<DeliveryOptionSelectionUseCase> useCaseProvider =
                        ProfileFactory.create(nativeCheckoutViewModelProvider, addressRepositoryProvider);
                DeliveryOptionSelectionViewModel viewModel = OrderSummaryFactory.create(new Provider<ErrorDialogMessageFactory>() {
                    @Override
                    public ErrorDialogMessageFactory get() {
                        return new ErrorDialogMessageFactory(seedInstance.requireContext());
                    }
                }, useCaseProvider).get();
                OrderSummaryInjector.injectNavigator(arg0, viewModel);
                OrderSummaryInjector.injectErrorHandler(arg0, new MessageDisplayer(new CustomSnackBar(),
                        new CustomDialog(NativeCheckoutActivityComponentImpl.this.seedInstance),
                        new ProgressDialog2(NativeCheckoutActivityComponentImpl.this.seedInstance)));
                OrderSummaryInjector.injectPresenter(arg0, new DeliveryOptionAdapter(viewModel,
                        getPricesStringProvider(), KoinJavaComponent.get(ResourceProvider.class)));
            }
        }
    }

    private final class CheckoutConfirmationActivityComponentBuilder extends CheckoutConfirmationActivityComponent.Builder {
        private CheckoutConfirmationActivity seedInstance;

        @Override
        public void seedInstance(CheckoutConfirmationActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public CheckoutConfirmationActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CheckoutConfirmationActivity.class);
            return new CheckoutConfirmationActivityComponentImpl(new CheckoutConfirmationModule(), seedInstance);
        }
    }

    /** The confirmation of a placed order: the order comes from the screen's intent. */
    private final class CheckoutConfirmationActivityComponentImpl implements CheckoutConfirmationActivityComponent {
        private final CheckoutConfirmationModule module;

        private final CheckoutConfirmationActivity seedInstance;

        private CheckoutConfirmationActivityComponentImpl(CheckoutConfirmationModule moduleParam,
                CheckoutConfirmationActivity seedInstanceParam) {
            this.module = moduleParam;
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(CheckoutConfirmationActivity arg0) {
            CheckoutOrder order = CheckoutConfirmationPresenterFactory.provideCheckoutConfirmationPresenter(module, seedInstance);
            ResourceProvider resourceProvider = KoinJavaComponent.get(ResourceProvider.class);
            CheckoutConfirmationInjector.injectPresenter(arg0, new CheckoutConfirmationViewModelImpl(
                    VoucherFactory.getInstance().get(),
                    order,
                    module.provideDialogHandler(seedInstance),
                    new AddressFormatterImpl(),
                    resourceProvider,
                    new PricesStringProvider(),
                    new BagCarouselViewModelImpl(
                            io.reactivex.Observable.just(new CheckoutState.Builder(order).build()), resourceProvider)));
        }
    }
}
