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
import com.obvador.app.client.checkout.tracking.CheckoutTracker;
import com.obvador.app.client.component.subcomponent.ClientModularBagActivityComponent;
import com.obvador.app.client.component.subcomponent.ProductDescriptionActivityComponent;
import com.obvador.app.client.component.subcomponent.ScanActivityComponent;
import com.obvador.app.client.component.subcomponent.SearchActivityComponent;
import com.obvador.app.client.component.subcomponent.BottomNavigationActivityComponent;
import com.obvador.app.client.component.subcomponent.CategoryListActivityComponent;
import com.obvador.app.client.component.subcomponent.SplashActivityComponent;
import com.obvador.app.client.component.subcomponent.WishlistActivityComponent;
import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity;
import com.obvador.app.client.view.wishlist.WishlistInjector;
import app.menu.MenuHandler;
import org.koin.core.parameter.DefinitionParametersKt;
import poq.shared.feature.ui.wishlist.factory.WishlistFragmentFactoryImpl;
import com.obvador.app.client.di.ModularBagActivityModule;
import com.obvador.app.client.di.VoucherDiscountFactory;
import com.obvador.app.client.di.VoucherItemFactory;
import com.obvador.app.client.di.VoucherModule;
import com.obvador.app.client.service.RemoteActions;
import com.obvador.app.client.view.modularbag.MsgModularBagActivity;
import com.obvador.app.client.view.modularbag.MsgModularBagActivityInjector;
import com.obvador.app.client.view.modularbag.voucher.VoucherControllerFactory;
import com.obvador.app.client.view.modularbag.voucher.VoucherPresenterFactory;
import com.obvador.app.platform.core.usecase.bag.BagRepositoryImpl;
import com.obvador.app.platform.domain.session.bag.ItemRepository;
import com.obvador.app.client.component.subcomponent.VideoViewActivityComponent;
import com.obvador.app.client.component.subcomponent.StoriesActivityComponent;
import com.obvador.app.client.di.RichRelevanceModule;
import com.obvador.app.client.factory.recommendations.HomeRecommendationsPresenter;
import com.obvador.app.client.factory.recommendations.RecommendationsServiceFactory;
import com.obvador.app.client.factory.recommendations.RecommendationsViewHolderFactory;
import com.obvador.app.client.home.di.HomeFragmentSubcomponent;
import com.obvador.app.client.home.di.HomeModule;
import com.obvador.app.client.home.di.MainNavigatorFactory;
import com.obvador.app.client.home.di.ReducerFactory;
import com.obvador.app.client.home.di.StoreEffectsFactory;
import com.obvador.app.client.home.di.StoreMiddlewareFactory;
import com.obvador.app.client.recommendations.domain.GetRecommendationsForHome;
import com.obvador.app.client.recommendations.domain.RecommendationItemClickTracker;
import com.obvador.app.client.recommendations.domain.RecommendationsControllerFactory;
import com.obvador.app.client.recommendations.domain.RecommendationsManager;
import com.obvador.app.client.recommendations.domain.RecommendationsStoreFactory;
import com.obvador.app.client.recommendations.repository.RecommendationsRepository;
import com.obvador.app.client.recommendations.viewmodel.HomeRecommendationsContract;
import com.obvador.app.client.recommendations.viewmodel.RecommendationsViewModelFactory;
import com.obvador.app.client.di.main.BottomNavigationModule;
import com.obvador.app.client.di.main.ProvideBottomBarFactory;
import com.obvador.app.client.di.main.ProvideMainPresenterFactory;
import com.obvador.app.client.di.main.ProvideMainRouterFactory;
import com.obvador.app.client.di.main.ProvideNavigatorFactory;
import com.obvador.app.client.di.main.ProvideStoreFactory;
import com.obvador.app.client.di.main.ProvideTrackerFactory;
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
import com.obvador.app.client.l.d.a.factory.BottomNavigationItemFactory;
import com.obvador.app.client.l.d.a.factory.MainTabFragmentFactory;
import com.obvador.app.client.l.d.a.factory.UseCaseFactory;
import com.obvador.app.client.l.d.a.factory.UseCaseFactory2;
import com.obvador.app.client.richrelevance.RichRelevanceProductMapper;
import com.obvador.app.client.richrelevance.RichRelevanceTracker;
import com.obvador.app.platform.ActivityProviderInjector;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.analytics.DefaultEventFactory;
import com.obvador.app.platform.analytics.EventFactory;
import com.obvador.app.platform.analytics.ExponeaTracker;
import com.obvador.app.platform.analytics.ExponeaWrapper;
import com.obvador.app.platform.countrysetup.WishListHelper;
import com.obvador.app.platform.exponea.configuration.ExponeaConfigProvider;
import com.obvador.app.platform.exponea.configuration.ExponeaMessagingService;
import com.obvador.app.platform.domain.entity.banner.Banner;
import com.obvador.app.platform.domain.services.history.remote.HistoryService;
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker;
import com.obvador.app.platform.feedback.CustomSnackBar;
import com.obvador.app.platform.navigation.KoinNavigatorFactory;
import com.obvador.app.platform.presentation.home.viewmodel.PoqHomeViewModel;
import com.obvador.app.platform.presentation.main.view.HomeFragment;
import com.obvador.app.platform.data.stories.StoriesApi;
import com.obvador.app.platform.domain.stories.model.StoryItem;
import com.obvador.app.platform.ui.home.stories.factory.StoryItemFactory;
import com.obvador.app.platform.ui.home.stories.factory.StoryViewHolderFactory;
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel;
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModelImpl;
import com.obvador.app.platform.presentation.main.view.HomeFragment_MembersInjector;
import com.obvador.app.platform.presentation.main.view.HomeViewBinder;
import com.obvador.app.platform.ui.home.banners.DeepLinkProvider;
import com.obvador.app.platform.ui.home.presenter.HomePresenter;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.ListAdapter;
import com.obvador.app.platform.ui.list.adapter.PagedRequest;
import com.obvador.platform.view.item.ItemViewModelFactory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity;
import com.obvador.app.platform.view.modularPDP.VideoViewActivity;
import com.obvador.app.platform.view.stories.StoriesActivity;
import com.obvador.app.platform.domain.category.usecase.GetProductsInCategoryUseCase;
import com.obvador.app.platform.domain.tracking.StoriesTracker;
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.presentation.splash.view.SplashActivity_MembersInjector;
import com.obvador.app.platform.tracking.AnalyticsFilter;
import com.obvador.app.platform.view.scan.DefaultProductConverter;
import com.obvador.app.platform.view.scan.DefaultScanPresenter;
import com.obvador.app.platform.view.scan.ScanActivity;
import com.obvador.app.platform.view.scan.ScanActivityInjector;
import com.obvador.app.platform.view.search.SearchActivity;
import com.obvador.app.platform.view.search.SearchActivity_MembersInjector;
import com.obvador.app.platform.view.search.SearchViewModelFactory;
import com.obvador.app.platform.core.source.CartDataSource;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListActivityInjector;
import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.koin.java.KoinJavaComponent;

import retrofit2.Retrofit;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import shared.feature.recommendations.presentation.item.RecommendationItemViewModelFactory;
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory;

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

    private Provider<ClientModularBagActivityComponent.Builder> clientModularBagActivityComponentBuilderProvider;

    private Provider<WishlistActivityComponent.Builder> wishlistActivityComponentBuilderProvider;

    private Provider<ScanActivityComponent.Builder> scanActivityComponentBuilderProvider;
    private Provider<SearchActivityComponent.Builder> searchActivityComponentBuilderProvider;

    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<BottomNavigationActivityComponent.Builder> bottomNavigationActivityComponentBuilderProvider;

    private Provider<CategoryListActivityComponent.CategoryListSubcomponent> categoryListActivityComponentBuilderProvider;

    private Provider<ProductDescriptionActivityComponent.Builder> productDescriptionActivityComponentBuilderProvider;

    private Provider<VideoViewActivityComponent.Builder> videoViewActivityComponentBuilderProvider;

    private Provider<StoriesActivityComponent.Builder> storiesActivityComponentBuilderProvider;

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
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13)
                .put(SplashActivity.class, (Provider) splashActivityComponentBuilderProvider)
                .put(MissguidedOrderHistoryActivity.class, (Provider) orderHistoryActivityComponentBuilderProvider)
                .put(OrderDetailsActivity.class, (Provider) orderDetailsActivityComponentBuilderProvider)
                .put(NativeCheckoutActivity.class, (Provider) nativeCheckoutActivityComponentBuilderProvider)
                .put(CheckoutConfirmationActivity.class, (Provider) checkoutConfirmationActivityComponentBuilderProvider)
                .put(MsgModularBagActivity.class, (Provider) clientModularBagActivityComponentBuilderProvider)
                .put(MissguidedWishlistActivity.class, (Provider) wishlistActivityComponentBuilderProvider)
                .put(ProductDescriptionActivity.class, (Provider) productDescriptionActivityComponentBuilderProvider)
                .put(VideoViewActivity.class, (Provider) videoViewActivityComponentBuilderProvider)
                .put(StoriesActivity.class, (Provider) storiesActivityComponentBuilderProvider)
                .put(ScanActivity.class, (Provider) scanActivityComponentBuilderProvider)
                .put(SearchActivity.class, (Provider) searchActivityComponentBuilderProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                .put(BottomNavigationActivity.class, (Provider) bottomNavigationActivityComponentBuilderProvider)
                .put(CategoryListActivity.class, (Provider) categoryListActivityComponentBuilderProvider)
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
        this.bottomNavigationActivityComponentBuilderProvider = new Provider<BottomNavigationActivityComponent.Builder>() {
            @Override
            public BottomNavigationActivityComponent.Builder get() {
                return new BottomNavigationActivityComponentBuilder();
            }
        };
        this.categoryListActivityComponentBuilderProvider = new Provider<CategoryListActivityComponent.CategoryListSubcomponent>() {
            @Override
            public CategoryListActivityComponent.CategoryListSubcomponent get() {
                return new CategoryListActivityComponentBuilder();
            }
        };
        this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
                return new HomeFragmentSubcomponentBuilder();
            }
        };
        this.scanActivityComponentBuilderProvider = new Provider<ScanActivityComponent.Builder>() {
            @Override
            public ScanActivityComponent.Builder get() {
                return new ScanActivityComponentBuilder();
            }
        };
        this.searchActivityComponentBuilderProvider = new Provider<SearchActivityComponent.Builder>() {
            @Override
            public SearchActivityComponent.Builder get() {
                return new SearchActivityComponentBuilder();
            }
        };
        this.productDescriptionActivityComponentBuilderProvider = new Provider<ProductDescriptionActivityComponent.Builder>() {
            @Override
            public ProductDescriptionActivityComponent.Builder get() {
                return new ProductDescriptionActivityComponentBuilder();
            }
        };
        this.storiesActivityComponentBuilderProvider = new Provider<StoriesActivityComponent.Builder>() {
            @Override
            public StoriesActivityComponent.Builder get() {
                return new StoriesActivityComponentBuilder();
            }
        };
        this.videoViewActivityComponentBuilderProvider = new Provider<VideoViewActivityComponent.Builder>() {
            @Override
            public VideoViewActivityComponent.Builder get() {
                return new VideoViewActivityComponentBuilder();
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

    private final class StoriesActivityComponentBuilder extends StoriesActivityComponent.Builder {
        private StoriesActivity seedInstance;

        @Override
        public void seedInstance(StoriesActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public StoriesActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, StoriesActivity.class);
            return new StoriesActivityComponentImpl(seedInstance);
        }
    }

    /**
     * The stories viewer: products and trackers from Koin, the category products use case over the
     * app's Retrofit, the navigator built for the activity; its bottom sheets inject nothing.
     */
    private final class StoriesActivityComponentImpl implements StoriesActivityComponent {
        private final StoriesActivity seedInstance;

        private StoriesActivityComponentImpl(StoriesActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(StoriesActivity arg0) {
            injectStoriesActivity(arg0);
        }

        private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
            instance.productRepository = KoinJavaComponent.get(com.obvador.app.platform.domain.product.ProductRepository.class);
            instance.getProductsInCategoryUseCase = new GetProductsInCategoryUseCase(
                    KoinJavaComponent.get(Retrofit.class).create(GetProductsInCategoryUseCase.Api.class),
                    KoinJavaComponent.get(AppConfig.class), KoinJavaComponent.get(ProductListNetworkMapper.class));
            instance.storiesTracker = KoinJavaComponent.get(StoriesTracker.class);
            instance.contentTracker = KoinJavaComponent.get(ContentTracker.class);
            instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.<Object>newInstance(
                    Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            instance.navigator = KoinJavaComponent.get(com.obvador.app.platform.navigation.Navigator.class, null,
                    () -> DefinitionParametersKt.parametersOf(seedInstance));
            return instance;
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
                    com.obvador.app.client.di.VoucherFactory.create(voucherModule, com.obvador.app.client.view.modularbag.voucher.VoucherFactory.getInstance()).get()));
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

    private final class ScanActivityComponentBuilder extends ScanActivityComponent.Builder {
        private ScanActivity seedInstance;

        @Override
        public void seedInstance(ScanActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ScanActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ScanActivity.class);
            return new ScanActivityComponentImpl(seedInstance);
        }
    }

    /** The scanner: the presenter looks codes up through the app's Retrofit (from Koin). */
    private final class ScanActivityComponentImpl implements ScanActivityComponent {
        private final ScanActivity seedInstance;

        private ScanActivityComponentImpl(ScanActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(ScanActivity arg0) {
            injectScanActivity(arg0);
        }

        private ScanActivity injectScanActivity(ScanActivity instance) {
            Retrofit retrofit = KoinJavaComponent.get(Retrofit.class);
            ScanActivityInjector.setPresenter(instance, new DefaultScanPresenter(retrofit.create(BarcodeApi.class),
                    new DefaultProductConverter(), new KoinNavigatorFactory().createNavigator(seedInstance)));
            ScanActivityInjector.setRxPermissions(instance, DoubleCheck.lazy(
                    InstanceFactory.create(new RxPermissions(seedInstance))));
            ScanActivityInjector.setPermissionDialogs(instance, new CustomDialog(seedInstance));
            return instance;
        }
    }

    private final class SearchActivityComponentBuilder extends SearchActivityComponent.Builder {
        private SearchActivity seedInstance;

        @Override
        public void seedInstance(SearchActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SearchActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
            return new SearchActivityComponentImpl(seedInstance);
        }
    }

    /** Search: the action bar's view model reads the stored cloud configuration (from Koin). */
    private final class SearchActivityComponentImpl implements SearchActivityComponent {
        private final SearchActivity seedInstance;

        private SearchActivityComponentImpl(SearchActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(SearchActivity arg0) {
            injectSearchActivity(arg0);
        }

        private SearchActivity injectSearchActivity(SearchActivity instance) {
            final com.obvador.app.platform.navigation.Navigator navigator =
                    new KoinNavigatorFactory().createNavigator(seedInstance);
            SearchActivity_MembersInjector.injectNavigator(instance, navigator);
            SearchActivity_MembersInjector.injectPresenter(instance,
                    SearchViewModelFactory.create(koin(CartDataSource.class), () -> navigator).get());
            SearchActivity_MembersInjector.injectBindingHandler(instance, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)));
            SearchActivity_MembersInjector.injectAnalyticsTracker(instance, KoinJavaComponent.get(ResourceProvider.class));
            SearchActivity_MembersInjector.injectCloudSettings(instance, PoqAppCloudSettings.getInstance());
            return instance;
        }
    }

    private final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
        private HomeFragment seedInstance;

        @Override
        public void seedInstance(HomeFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public HomeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
            return new HomeFragmentSubcomponentImpl(new HomeModule(), new RichRelevanceModule(), seedInstance);
        }
    }

    /**
     * The home tab's graph: one recommendations view model per fragment, shared by the presenter
     * (which starts and stops it) and the recommendations row (which shows it). Koin gives what
     * the app's Koin modules define (the activity's navigator, the recommendations manager,
     * analytics, the content tracker).
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
        private final HomeModule homeModule;

        private final Provider<HomeFragment> seedInstanceProvider;

        private final Provider<HomeRecommendationsContract> homeRecommendationsContractProvider;

        private final Provider<HomePresenter> homePresenterProvider;

        private final Provider<ListAdapter<Banner>> bannersAdapterProvider;

        private final Provider<StoriesViewModel> storiesViewModelProvider;

        private final Provider<ListAdapter<StoryItem>> storiesAdapterProvider;

        private HomeFragmentSubcomponentImpl(HomeModule homeModuleParam, final RichRelevanceModule richRelevanceModule,
                final HomeFragment seedInstanceParam) {
            this.homeModule = homeModuleParam;
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            Provider<ItemViewModelFactory> itemViewModelFactoryProvider = new Provider<ItemViewModelFactory>() {
                @Override
                public ItemViewModelFactory get() {
                    return new RecommendationItemViewModelFactory();
                }
            };
            Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider = new Provider<com.obvador.app.platform.navigation.Navigator>() {
                @Override
                public com.obvador.app.platform.navigation.Navigator get() {
                    return KoinJavaComponent.get(com.obvador.app.platform.navigation.Navigator.class, null,
                            () -> DefinitionParametersKt.parametersOf(seedInstanceParam.requireActivity()));
                }
            };
            Provider<RecommendationsRepository> recommendationsRepositoryProvider = new Provider<RecommendationsRepository>() {
                @Override
                public RecommendationsRepository get() {
                    return richRelevanceModule.provideRichRelevanceClickTracker(
                            richRelevanceModule.provideRichRelevanceClickTrackingEndpoint(application));
                }
            };
            Provider<GetRecommendationsForHome> getRecommendationsForHomeProvider =
                    RecommendationsControllerFactory.create(recommendationsRepositoryProvider);
            Provider<RecommendationsManager> recommendationsManagerProvider = new Provider<RecommendationsManager>() {
                @Override
                public RecommendationsManager get() {
                    return KoinJavaComponent.get(RecommendationsManager.class);
                }
            };
            Provider<Analytics> analyticsProvider = new Provider<Analytics>() {
                @Override
                public Analytics get() {
                    return KoinJavaComponent.get(Analytics.class);
                }
            };
            Provider<RecommendationItemClickTracker> clickTrackerProvider = RecommendationsStoreFactory.create(analyticsProvider);
            final RecommendationsViewModelFactory homeRecommendationsViewModelProvider = RecommendationsViewModelFactory.create(
                    itemViewModelFactoryProvider, navigatorProvider, getRecommendationsForHomeProvider,
                    recommendationsManagerProvider, clickTrackerProvider);
            this.homeRecommendationsContractProvider = DoubleCheck.provider(new Provider<HomeRecommendationsContract>() {
                @Override
                public HomeRecommendationsContract get() {
                    return homeModule.asRecommendationsViewModel(homeRecommendationsViewModelProvider.get());
                }
            });
            Provider<PoqHomeViewModel> poqHomeViewModelProvider = new Provider<PoqHomeViewModel>() {
                @Override
                public PoqHomeViewModel get() {
                    return new PoqHomeViewModel(homeModule.provideSectionService());
                }
            };
            Provider<HomeRecommendationsPresenter> homeRecommendationsPresenterProvider =
                    RecommendationsServiceFactory.create(homeRecommendationsContractProvider, poqHomeViewModelProvider);
            this.homePresenterProvider = MainNavigatorFactory.create(homeModule, homeRecommendationsPresenterProvider);
            Provider<DeepLinkProvider> deepLinkProviderProvider = new Provider<DeepLinkProvider>() {
                @Override
                public DeepLinkProvider get() {
                    return homeModule.provideDeepLinkProvider();
                }
            };
            Provider<ContentTracker> contentTrackerProvider = new Provider<ContentTracker>() {
                @Override
                public ContentTracker get() {
                    return KoinJavaComponent.get(ContentTracker.class);
                }
            };
            Provider<HistoryService> historyServiceProvider = com.obvador.app.client.home.di.PaymentServiceFactory.create(homeModule);
            Provider<PagedRequest<Banner>> bannerItemFactoryProvider = StoreMiddlewareFactory.create(homeModule,
                    deepLinkProviderProvider, contentTrackerProvider, historyServiceProvider, seedInstanceProvider);
            Provider<BaseViewHolderFactory<Banner>> bannerViewHolderFactoryProvider =
                    ReducerFactory.create(homeModule, bannerItemFactoryProvider);
            Provider<RecommendationsViewHolderFactory> recommendationsViewHolderFactoryProvider =
                    com.obvador.app.client.factory.recommendations.RecommendationsPresenterFactory.create(
                            com.obvador.app.client.home.di.RecommendationsPresenterFactory.create(
                                    homeModule, homeRecommendationsContractProvider));
            this.bannersAdapterProvider = StoreEffectsFactory.create(homeModule, bannerViewHolderFactoryProvider,
                    recommendationsViewHolderFactoryProvider);
            this.storiesViewModelProvider = DoubleCheck.provider(new Provider<StoriesViewModel>() {
                @Override
                public StoriesViewModel get() {
                    return homeModule.asStoryView(new StoriesViewModelImpl(
                            KoinJavaComponent.get(Retrofit.class).create(StoriesApi.class),
                            homeModule.storyItemSelections()));
                }
            });
            this.storiesAdapterProvider = new Provider<ListAdapter<StoryItem>>() {
                @Override
                public ListAdapter<StoryItem> get() {
                    return homeModule.provideStoryAdapterFactory(homeModule.asStoryViewHolderFactory(
                            new StoryViewHolderFactory(homeModule.asStoryItemFactory(
                                    new StoryItemFactory(homeModule.storyItemSelectSubjectObservable())))));
                }
            };
        }

        @Override
        public void inject(HomeFragment arg0) {
            injectHomeFragment(arg0);
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeFragment_MembersInjector.injectHomeView(instance, Preconditions.checkNotNull(
                    homeModule.provideHomeView(new HomeViewBinder()),
                    "Cannot return null from a non-@Nullable @Provides method"));
            HomeFragment_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
            HomeFragment_MembersInjector.injectBannersAdapter(instance, bannersAdapterProvider.get());
            HomeFragment_MembersInjector.injectStoriesViewModel(instance, storiesViewModelProvider.get());
            HomeFragment_MembersInjector.injectStoriesAdapter(instance, storiesAdapterProvider.get());
            HomeFragment_MembersInjector.injectStorySelections(instance, homeModule.storyItemSelections());
            return instance;
        }
    }

    private final class BottomNavigationActivityComponentBuilder extends BottomNavigationActivityComponent.Builder {
        private BottomNavigationActivity seedInstance;

        @Override
        public void seedInstance(BottomNavigationActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public BottomNavigationActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BottomNavigationActivity.class);
            return new BottomNavigationActivityComponentImpl(new BottomNavigationModule(), seedInstance);
        }
    }

    private final class BottomNavigationActivityComponentImpl implements BottomNavigationActivityComponent {
        private final BottomNavigationModule bottomNavigationModule;

        private Provider<CountryConfigRepository> provideNavigatorProvider;

        private Provider<WishlistFragmentFactory> provideTrackerProvider;

        private Provider<MainTabFragmentFactory> mainTabFragmentFactoryProvider;

        private Provider<ObserveFavouritesCount> provideBottomBarProvider;

        private Provider<BottomNavigationItemFactory> bottomNavigationItemFactoryProvider;

        private BottomNavigationActivityComponentImpl(BottomNavigationModule bottomNavigationModuleParam,
                BottomNavigationActivity seedInstanceParam) {
            this.bottomNavigationModule = bottomNavigationModuleParam;
            initialize(seedInstanceParam);
        }

        private void initialize(final BottomNavigationActivity seedInstanceParam) {
            this.provideNavigatorProvider = ProvideNavigatorFactory.create(bottomNavigationModule);
            this.provideTrackerProvider = ProvideTrackerFactory.create(bottomNavigationModule);
            this.mainTabFragmentFactoryProvider = UseCaseFactory.create(provideNavigatorProvider, provideTrackerProvider);
            // The old wish list's helper is the app's Koin single.
            this.provideBottomBarProvider = ProvideBottomBarFactory.create(bottomNavigationModule,
                    new Provider<android.content.Context>() {
                        @Override
                        public android.content.Context get() {
                            return application;
                        }
                    },
                    ProvideStoreFactory.create(bottomNavigationModule),
                    new Provider<WishListHelper>() {
                        @Override
                        public WishListHelper get() {
                            return KoinJavaComponent.get(WishListHelper.class);
                        }
                    });
            this.bottomNavigationItemFactoryProvider = UseCaseFactory2.create(provideBottomBarProvider, provideNavigatorProvider);
        }

        @Override
        public void inject(BottomNavigationActivity arg0) {
            injectBottomNavigationActivity(arg0);
        }

        private BottomNavigationActivity injectBottomNavigationActivity(BottomNavigationActivity instance) {
            instance.setTabFactory(ProvideMainRouterFactory.provideMainRouter(bottomNavigationModule,
                    mainTabFragmentFactoryProvider.get()));
            instance.setItemProvider(ProvideMainPresenterFactory.provideMainPresenter(bottomNavigationModule,
                    bottomNavigationItemFactoryProvider.get()));
            return instance;
        }
    }

    private final class CategoryListActivityComponentBuilder extends CategoryListActivityComponent.CategoryListSubcomponent {
        private CategoryListActivity seedInstance;

        @Override
        public void seedInstance(CategoryListActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public CategoryListActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CategoryListActivity.class);
            return new CategoryListActivityComponentImpl(seedInstance);
        }
    }

    private final class CategoryListActivityComponentImpl implements CategoryListActivityComponent {
        private final CategoryListActivity seedInstance;

        private CategoryListActivityComponentImpl(CategoryListActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(CategoryListActivity arg0) {
            injectCategoryListActivity(arg0);
        }

        // The activity's navigator is the app's Koin factory for the activity (activityModule).
        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            CategoryListActivityInjector.injectNavigator(instance, (com.obvador.app.platform.navigation.Navigator) KoinJavaComponent.get(com.obvador.app.platform.navigation.Navigator.class, null,
                    () -> DefinitionParametersKt.parametersOf(seedInstance)));
            return instance;
        }
    }
}
