/*
 * Builds the app's root injection graph from an Application and uses it to fill the application
 * with a dispatching injector, a RichRelevance tracker and an Exponea event tracker. initialize
 * stores one Provider per screen, each returning a new builder. The map method pairs each screen
 * class with its provider. When a screen asks to be injected, the dispatching injector finds its
 * class, seeds a builder with the instance, builds a component for that one screen and calls its
 * inject. Most screen components build their objects inside inject and take shared services from
 * the global Koin container through KoinJavaComponent or the koin helper, so Koin must be running
 * before any screen is injected. Where an activity and its fragments must see one object, the
 * component keeps a DoubleCheck provider in a field and hands that same provider to each of them.
 */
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
import com.obvador.app.client.component.subcomponent.CheckoutV2ActivityComponent;
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester;
import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenterImpl;
import com.obvador.app.platform.domain.feature.checkout.SettingsExitPolicy;
import com.obvador.app.platform.view.checkout.CheckoutActivityInjector;
import com.obvador.app.platform.view.checkout.CheckoutV2Activity;
import com.obvador.app.client.component.subcomponent.CardActivityComponent;
import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivity;
import com.obvador.app.client.view.checkout.paymentmethod.card.CardActivityInjector;
import com.obvador.app.client.checkout.card.di.CardModule;
import com.obvador.app.client.component.subcomponent.KlarnaAddressActivityComponent;
import com.obvador.app.client.component.subcomponent.KlarnaPaymentActivityComponent;
import com.obvador.app.client.di.factory.KlarnaPaymentModule;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentActivity;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentInjector;
import com.obvador.app.client.di.factory.KlarnaAddressModule;
import com.obvador.app.client.di.factory.KlarnaAddressNavigatorFactory;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressActivity;
import com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressInjector;
import com.obvador.app.client.component.subcomponent.PaymentMethodSelectionActivityComponent;
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionActivity;
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionInjector;
import com.obvador.app.client.view.checkout.paymentmethod.PaymentMethodSelectionViewModel;
import com.obvador.app.client.di.paymentmethod.PaymentMethodModule;
import com.obvador.app.client.di.paymentmethod.ProvideCardSelectionFactory;
import com.obvador.app.client.di.paymentmethod.ProvideCardSelectionViewFactory;
import com.obvador.app.client.di.paymentmethod.ProvideDialogHelperFactory;
import com.obvador.app.client.di.paymentmethod.ProvidePaymentMethodFactory;
import com.obvador.app.client.di.paymentmethod.ProvidePaymentMethodNavigatorFactory;
import com.obvador.app.client.component.subcomponent.DeliveryAddressSelectionActivityComponent;
import com.obvador.app.client.checkout.addresses.di.AddressModule;
import com.obvador.app.client.checkout.deliveryaddress.di.AddressContractFactory;
import com.obvador.app.client.checkout.deliveryaddress.di.AddressViewFactory;
import com.obvador.app.client.checkout.deliveryaddress.di.CheckoutRouterFactory;
import com.obvador.app.client.checkout.deliveryaddress.di.DeliveryAddressModule;
import com.obvador.app.client.checkout.flow.address.SearchFactory;
import com.obvador.app.client.view.checkout.addresses.AddressSelectionFragment;
import com.obvador.app.client.view.checkout.addresses.AddressesFragmentMembersInjector;
import com.obvador.app.client.view.checkout.addresses.AddressesPresenterFactory;
import com.obvador.app.client.view.checkout.addresses.AddressNavigator;
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionActivity;
import com.obvador.app.client.view.checkout.deliveryaddress.DeliveryAddressSelectionInjector;
import com.obvador.app.client.di.CheckoutConfirmationModule;
import com.obvador.app.client.di.CheckoutConfirmationPresenterFactory;
import com.obvador.app.client.di.ConfirmationPresenterFactory;
import com.obvador.app.client.di.PricesStringProviderFactory;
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
import com.obvador.app.client.component.subcomponent.PdpActivityComponent;
import com.obvador.app.client.component.subcomponent.ProductDescriptionActivityComponent;
import com.obvador.app.client.component.subcomponent.ScanActivityComponent;
import com.obvador.app.client.component.subcomponent.SearchActivityComponent;
import com.obvador.app.client.component.subcomponent.StaticFilterActivityComponent;
import com.obvador.app.client.view.product.filtersstatic.MissguidedStaticFilterActivity;
import com.obvador.app.client.view.product.filtersstatic.StaticFilterActivityInjector;
import com.obvador.app.platform.presentation.filters.pricerange.viewmodel.PriceRangeViewModelImpl;
import com.obvador.app.client.component.subcomponent.BottomNavigationActivityComponent;
import com.obvador.app.client.component.subcomponent.CategoryListActivityComponent;
import com.obvador.app.client.component.subcomponent.SplashActivityComponent;
import com.obvador.app.client.component.subcomponent.WishlistActivityComponent;
import com.obvador.app.client.view.wishlist.MissguidedWishlistActivity;
import com.obvador.app.client.view.wishlist.WishlistInjector;
import app.menu.MenuHandler;
import org.koin.core.parameter.DefinitionParametersKt;
import com.obvador.app.client.di.ProvideGoodsFactory;
import com.obvador.app.client.di.WishlistActivityModule;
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
import com.obvador.app.client.component.subcomponent.EditAccountActivityComponent;
import com.obvador.app.client.di.AccountUpdateInteractorFactory;
import com.obvador.app.client.di.AccountUpdateModelFactory;
import com.obvador.app.client.di.AccountUpdatePresenterFactory;
import com.obvador.app.client.di.MsgEditAccountActivityComponent;
import com.obvador.app.client.view.account.update.AccountFormValidatorFactory;
import com.obvador.app.client.view.account.update.AccountRequestMapperImplFactory;
import com.obvador.app.client.view.account.update.MsgEditAccountActivity;
import com.obvador.app.client.view.account.update.MsgEditAccountActivityInjector;
import com.obvador.app.client.component.subcomponent.RegisterAccountActivityComponent;
import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivity;
import com.obvador.app.client.view.account.register.MissguidedRegisterAccountActivityInjector;
import com.obvador.app.platform.view.account.register.CreateProfileRequestMapper;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModelImpl;
import com.obvador.app.platform.view.account.AccountFormModel;
import com.obvador.app.platform.view.account.BaseFormValidator;
import com.obvador.app.client.component.subcomponent.AddressBookActivityComponent;
import com.obvador.app.client.component.subcomponent.ClientAddAddressActivityComponent;
import com.obvador.app.client.address.validation.AddressFormValidator;
import com.obvador.app.client.di.AddressBookModule2;
import com.obvador.app.client.di.CartBindingFactory;
import com.obvador.app.client.di.FilterBindingFactory;
import com.obvador.app.client.di.ProvidesGatewayFactory;
import com.obvador.app.client.di.ProvidesUseCaseFactory;
import com.obvador.app.client.di.AddressBookResultFactory;
import com.obvador.app.client.di.ProvideAddress1ValidatorFactory;
import com.obvador.app.client.di.ProvideAddressAdapterFactory;
import com.obvador.app.client.di.ProvideDiscountFactory;
import com.obvador.app.client.di.SessionFactory2;
import com.obvador.app.client.di.StoreProviderFactory;
import com.obvador.app.client.di.ValidatorModule;
import com.obvador.app.client.presentation.addressBook.factories.AddAddressFormViewModel;
import com.obvador.app.client.presentation.addressBook.factories.AddressCountryPickerViewModel;
import com.obvador.app.client.presentation.addressBook.screen.AddAddressView;
import com.obvador.app.client.view.addressbook.view.AddAddressActivityMembersInjector;
import com.obvador.app.client.view.addressbook.view.MissguidedAddAddressActivity;
import com.obvador.app.platform.data.analytics.AccountAnalyticsTracker;
import com.obvador.app.platform.domain.repository.AccountRepository2;
import com.obvador.app.platform.domain.repository.CountryRegistry;
import com.obvador.app.platform.feature.account.addressbook.AddressBookDelegate;
import com.obvador.app.platform.feature.address.form.AddressBookStateBuilder;
import com.obvador.app.platform.feature.address.mapper.AddAddressAdapter;
import com.obvador.app.platform.feature.address.mapper.AddressBookMapper;
import com.obvador.app.platform.features.addressbook.validation.Address1Source;
import com.obvador.app.platform.features.addressbook.validation.Address2Source;
import com.obvador.app.platform.features.addressbook.validation.CitySource;
import com.obvador.app.platform.features.addressbook.validation.CountrySource;
import com.obvador.app.platform.features.addressbook.validation.StateSource;
import com.obvador.app.platform.features.addressbook.validation.ZipCodeSource;
import com.obvador.app.platform.fields.FirstNameFieldValidator;
import com.obvador.app.platform.fields.LastNameFieldValidator;
import com.obvador.app.platform.phone.PhoneValidatorProvider;
import com.obvador.app.platform.util.PickerDialogWrapper;
import com.obvador.app.platform.validation.FieldValidator;
import com.obvador.app.client.di.AddressBookActivityModule;
import com.obvador.app.client.di.CartItemViewFactory;
import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity;
import com.obvador.app.client.component.subcomponent.EditAddressActivityComponent;
import com.obvador.app.client.di.AddressBookDisplayFactory;
import com.obvador.app.client.di.AddressBookItemFactory;
import com.obvador.app.client.di.AddressBookModule;
import com.obvador.app.client.presentation.addressBook.CustomAddressViewModel;
import com.obvador.app.client.presentation.addressBook.EditAddressView;
import com.obvador.app.platform.domain.address.model.Address;
import com.obvador.app.platform.feature.address.book.AddressBookAdapter;
import com.obvador.app.platform.feature.address.view.CartItemView;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookBaseViewModel;
import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivityMembersInjector;
import com.obvador.app.platform.feature.cart.item.CartItemModel;
import com.obvador.app.platform.storage.address.repository.AddressBook;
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
import com.obvador.app.platform.view.modularPDP.EmptyPdpItem;
import com.obvador.app.platform.view.modularPDP.NavigateToPageAction;
import com.obvador.app.platform.view.modularPDP.PdpActivity;
import com.obvador.app.client.di.PdpModule;
import com.obvador.app.client.di.CurrencyFormatterFactory;
import com.obvador.app.client.di.ProvidesConfigFactory;
import com.obvador.app.client.di.DiscountFactory;
import com.obvador.app.client.di.SessionFactory3;
import com.obvador.app.client.di.ProductDetailModelFactory;
import com.obvador.app.client.di.ModularPdpViewFactory2;
import com.obvador.app.client.di.PdpContractFactory;
import com.obvador.app.client.di.ProductDetailFactory;
import com.obvador.app.client.di.ModularPdpFactory;
import com.obvador.app.client.di.ModularPdpViewFactory;
import com.obvador.app.client.di.PdpNavigationFactory;
import com.obvador.app.client.di.RecommendationsFactory;
import com.obvador.app.client.di.CheckoutHandlerFactory;
import com.obvador.app.client.di.PdpViewFactory;
import com.obvador.app.client.checkout.klarna.source.usecase.DetailItemFactory;
import com.obvador.app.client.checkout.klarna.source.usecase.DetailLabelFactory;
import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel;
import com.obvador.app.client.recommendations.domain.RecommendationsPresenterFactory;
import com.obvador.app.client.recommendations.viewmodel.ProductRecommendationsViewModel;
import com.obvador.app.client.recommendations.viewmodel.RecommendationsRepositoryFactory;
import com.obvador.app.client.view.product.pdp.CombinedPdpViewModel;
import com.obvador.app.platform.view.modularPDP.PdpPresenter;
import com.obvador.app.platform.view.modularPDP.PdpActivityInjector;
import com.obvador.app.platform.view.modularPDP.PdpPresenterFactory;
import com.obvador.app.platform.view.modularPDP.ProductDescriptionActivity;
import com.obvador.app.platform.view.modularPDP.ProductLinkViewModel;
import com.obvador.app.platform.view.modularPDP.ProductSizesViewModel;
import com.obvador.app.platform.view.modularPDP.RecommendationsViewModel;
import com.obvador.app.platform.view.modularPDP.SubtitledPageNavigator;
import com.obvador.app.client.view.product.pdp.ProductSizesDelegate;
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailDelegate;
import com.obvador.app.platform.recentproducts.GetMaxRecommendationsToDisplayUseCase;
import com.obvador.app.platform.recentproducts.GetProductUseCase;
import com.obvador.app.platform.recentproducts.HasProductOneSizeUseCase;
import com.obvador.app.platform.recentproducts.ProductDetailUseCase;
import com.obvador.app.platform.core.domain.usecase.RecentProductsUseCase;
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;
import com.obvador.app.platform.data.analytics.AddToBagAnalyticsTracker;
import com.obvador.app.platform.data.analytics.AnalyticsUserTracker;
import com.obvador.app.platform.domain.product.ProductRepository;
import com.obvador.app.platform.feature.bag.add.DefaultAddToBagViewModel;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.product.factories.ProductSizeFactory;
import com.obvador.app.platform.repository2.RecentProductsRepository;
import com.obvador.app.platform.session.bag.AddToBagUseCase;
import com.obvador.app.platform.session.bag.ProductSizeToPostBagMapper;
import com.obvador.app.platform.sizeselector.SizeSelectorFactory;
import com.obvador.app.platform.ui.product.price.presenter.PricePresenter;
import com.obvador.platform.view.catalogue.pdp.navigation.ProductNavigationImpl;
import shared.feature.recommendations.presentation.item.RecommendationItemViewModelFactory;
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
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListActivityInjector;
import com.obvador.app.platform.view.category.CategoryBaseInjector;
import com.obvador.app.platform.view.category.CategoryFragment;
import com.obvador.app.platform.view.category.binding.CategoryItemViewHolderFactory;
import com.obvador.app.platform.view.category.binding.CategoryViewFactory;
import com.obvador.app.platform.view.category.presenter.CategoryNoArgFactory;
import com.obvador.app.platform.view.category.presenter.CategoryPresenterFactory;
import com.obvador.app.platform.presentation.category.model.CategoryItem;
import com.obvador.app.platform.presentation.list.adapter.ItemListAdapter;
import com.obvador.app.platform.repository.CategoryRepository;
import com.obvador.categories.FeatureIds;
import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount;

import com.obvador.app.client.component.subcomponent.ModularPageListActivityComponent;
import com.obvador.app.client.component.subcomponent.PageDetailActivityComponent;
import com.obvador.app.client.component.subcomponent.PagesFragmentSubcomponent;
import com.obvador.app.client.view.page.MissguidedPageDetailActivity;
import com.obvador.app.client.view.page.MissguidedPageDetailActivityInjector;
import com.obvador.app.platform.core.service.page.PagesApi;
import com.obvador.app.platform.domain.page.model.Page;
import com.obvador.app.platform.ui.page.viewmodel.PagesViewModelImpl;
import com.obvador.app.platform.view.page.DefaultPageMapper;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.ModularPageListInjector;
import com.obvador.app.platform.view.page.adapter.PagesAdapter;
import com.obvador.app.platform.view.page.binder.PagesViewBinderImpl;
import com.obvador.app.platform.view.page.fragment.PagesFragment;
import com.obvador.app.platform.view.page.viewholder.PageViewHolderFactory;
import com.obvador.platform.view.content.links.navigation.LinkNavigator;

import com.obvador.app.client.component.subcomponent.ClientWebViewActivityComponent;
import com.obvador.app.client.component.subcomponent.WebViewActivityComponent;
import com.obvador.app.client.component.subcomponent.WebViewAuthActivityComponent;
import com.obvador.app.client.view.page.MsgWebViewActivity;
import com.obvador.app.client.di.WebViewActivityInjector;
import androidx.appcompat.app.AppCompatActivity;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.app.platform.view.page.PoqWebViewInjector;

import com.obvador.app.client.component.subcomponent.MissguidedOnboardingComponent;
import com.obvador.app.client.view.main.onboarding.MissguidedOnboardingActivity;
import com.obvador.app.client.view.main.onboarding.OnboardingActivityInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.koin.java.KoinJavaComponent;

import retrofit2.Retrofit;

import com.obvador.app.platform.core.service.WishListRepository;
import com.obvador.swipetohype.di.SwipeToHypeFragmentSubcomponent;
import com.obvador.swipetohype.di.SwipeToHypeProviders;
import com.obvador.swipetohype.presenter.SwipeToHypePresenter;
import com.obvador.swipetohype.repository.SwipeToHypeRepository;
import com.obvador.swipetohype.settings.SwipeToHypeSettings;
import com.obvador.swipetohype.status.StatusFactory;
import com.obvador.swipetohype.tracking.SwipeToHypeTracker;
import com.obvador.swipetohype.view.ProductCardAdapter;
import com.obvador.swipetohype.view.SwipeToHypeFragment;
import com.obvador.swipetohype.view.productcard.ProductBinderFactory;
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeViewModel;
import com.obvador.swipetohype.view.swipeviewmodel.SwipeViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory;
import com.obvador.app.client.component.subcomponent.RecentProductsActivityComponent;
import com.obvador.app.client.component.subcomponent.ReviewsActivityComponent;
import com.obvador.app.client.view.product.recent.MissguidedRecentProductsActivity;
import com.obvador.app.client.view.product.recent.RecentProductsInjector;
import com.obvador.app.platform.domain.review.model.Review;
import com.obvador.app.platform.navigation.RecentlyViewedNavigationDelegate;
import com.obvador.app.platform.presentation.reviews.view.ReviewItemViewHolderFactory;
import com.obvador.app.platform.presentation.reviews.view.ReviewsActivity;
import com.obvador.app.platform.presentation.reviews.view.ReviewsViewBinder;
import com.obvador.app.platform.product.factories.item.RecentProductsItemFactory;
import com.obvador.app.platform.recentproducts.RecentProductsLoader;
import com.obvador.app.platform.repository2.ReviewRepository;
import com.obvador.app.platform.reviews.ReviewSourceImpl;
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModel;
import com.obvador.app.platform.view.product.plp.ProductAdapter;

import com.obvador.app.client.component.subcomponent.CountrySwitcherSelectCountryActivityComponent;
import com.obvador.app.client.component.subcomponent.CountrySwitcherChangeCountryActivityComponent;
import com.obvador.app.client.di.CountrySwitcherModule;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.client.country.confirm.CountryConfirmViewModel;
import com.obvador.app.client.di.CheckoutStepFactory;
import com.obvador.app.client.di.ConfigFactory;
import com.obvador.app.client.di.CountrySwitcherFactory;
import com.obvador.app.client.di.CountrySwitcherSelectCountryModule;
import com.obvador.app.client.di.DataStreamObservableFactory;
import com.obvador.app.client.di.DataStreamSingleFactory;
import com.obvador.app.client.di.OrderStateFactory;
import com.obvador.app.client.di.PagedResultFactory;
import com.obvador.app.client.di.ProvideCacheFactory;
import com.obvador.app.client.di.ProvideCountryViewModelFactory;
import com.obvador.app.client.di.ProvideHelperFactory;
import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.SelectCountryViewBinder;
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModelFactory;

/**
 * The app's root graph ({@link MissguidedComponent}), written in the shape Dagger gives a
 * component. It fills MissguidedApplication's trackers and BaseApplication's dispatching injector,
 * whose map holds one injector factory per screen that calls AndroidInjection.inject or
 * AndroidSupportInjection.inject. A screen gets its entry here when its classes are in the build.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMissguidedComponent implements MissguidedComponent {
    // The Context for objects that live beyond one screen: the Exponea config and messaging
    // service, the RichRelevance click-tracking endpoint on the product page and the home tab, the
    // size selector and the bottom bar's Context provider all receive this Application.
    private final Application application;

    // Each screen field below is set once in initialize and read only by the map method. Its get
    // returns a new builder, so every activity or fragment gets a component of its own.
    private Provider<SplashActivityComponent.Builder> splashActivityComponentBuilderProvider;

    // Country selection screen; its component creates a new CountrySwitcherSelectCountryModule on
    // every build, so each screen has its own module.
    private Provider<CountrySwitcherSelectCountryActivityComponent.Builder> countrySwitcherSelectCountryActivityComponentBuilderProvider;

    private Provider<CountrySwitcherChangeCountryActivityComponent.Builder> countrySwitcherChangeCountryActivityComponentBuilderProvider;

    // The account and address screens' builders follow; each one is keyed in the map by the
    // activity class its builder seeds.
    private Provider<OrderHistoryActivityComponent.Builder> orderHistoryActivityComponentBuilderProvider;
    private Provider<AddressBookActivityComponent.Builder> addressBookActivityComponentBuilderProvider;
    private Provider<ClientAddAddressActivityComponent.Builder> clientAddAddressActivityComponentBuilderProvider;

    // Written out in full because this subcomponent type is not imported. It serves
    // MissguidedAddCheckoutAddressActivity, which is separate from the address book's add screen.
    private Provider<com.obvador.app.client.component.subcomponent.AddCheckoutAddressActivityComponent.Builder> addCheckoutAddressActivityComponentBuilderProvider;
    private Provider<EditAddressActivityComponent.Builder> editAddressActivityComponentBuilderProvider;

    private Provider<EditAccountActivityComponent.Builder> editAccountActivityComponentBuilderProvider;

    private Provider<RegisterAccountActivityComponent.Builder> registerAccountActivityComponentBuilderProvider;

    // Serves MsgLoginActivity; its type is written out in full as well.
    private Provider<com.obvador.app.client.component.subcomponent.LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;

    private Provider<OrderDetailsActivityComponent.Builder> orderDetailsActivityComponentBuilderProvider;

    private Provider<RecentProductsActivityComponent.Builder> recentProductsActivityComponentBuilderProvider;

    private Provider<ReviewsActivityComponent.Builder> reviewsActivityComponentBuilderProvider;

    // The checkout screen; its component nests a further builder for the delivery option sheet.
    private Provider<NativeCheckoutActivityComponent.Builder> nativeCheckoutActivityComponentBuilderProvider;

    private Provider<CheckoutV2ActivityComponent.Builder> checkoutV2ActivityComponentBuilderProvider;

    private Provider<CheckoutConfirmationActivityComponent.Builder> checkoutConfirmationActivityComponentBuilderProvider;

    private Provider<DeliveryAddressSelectionActivityComponent.Builder> deliveryAddressSelectionActivityComponentBuilderProvider;

    private Provider<PaymentMethodSelectionActivityComponent.Builder> paymentMethodSelectionActivityComponentBuilderProvider;

    private Provider<KlarnaAddressActivityComponent.Builder> klarnaAddressActivityComponentBuilderProvider;

    private Provider<KlarnaPaymentActivityComponent.Builder> klarnaPaymentActivityComponentBuilderProvider;

    // The field name is shortened, but the map key is KlarnaSliceInInstallmentsPaymentActivity.
    private Provider<com.obvador.app.client.component.subcomponent.KlarnaSliceInInstallmentsPaymentActivityComponent.Builder> klarnaSliceActivityComponentBuilderProvider;

    private Provider<CardActivityComponent.Builder> cardActivityComponentBuilderProvider;

    private Provider<ClientModularBagActivityComponent.Builder> clientModularBagActivityComponentBuilderProvider;

    private Provider<WishlistActivityComponent.Builder> wishlistActivityComponentBuilderProvider;

    private Provider<ScanActivityComponent.Builder> scanActivityComponentBuilderProvider;
    private Provider<SearchActivityComponent.Builder> searchActivityComponentBuilderProvider;
    private Provider<StaticFilterActivityComponent.Builder> staticFilterActivityComponentBuilderProvider;

    // Fragment builders sit in the same application-level map as the activity builders.
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<SwipeToHypeFragmentSubcomponent.Builder> swipeToHypeFragmentSubcomponentBuilderProvider;

    private Provider<BottomNavigationActivityComponent.Builder> bottomNavigationActivityComponentBuilderProvider;

    // Typed as CategoryListSubcomponent, the type CategoryListActivityComponentBuilder extends,
    // rather than as a Builder like its neighbours.
    private Provider<CategoryListActivityComponent.CategoryListSubcomponent> categoryListActivityComponentBuilderProvider;

    private Provider<PdpActivityComponent.Builder> pdpActivityComponentBuilderProvider;

    private Provider<ProductDescriptionActivityComponent.Builder> productDescriptionActivityComponentBuilderProvider;

    private Provider<VideoViewActivityComponent.Builder> videoViewActivityComponentBuilderProvider;

    private Provider<PageDetailActivityComponent.Builder> pageDetailActivityComponentBuilderProvider;

    private Provider<ModularPageListActivityComponent.Builder> modularPageListActivityComponentBuilderProvider;

    // The map copies given to ModularPageListActivity and MissguidedOnboardingActivity as fragment
    // injectors also contain this entry.
    private Provider<PagesFragmentSubcomponent.Builder> pagesFragmentSubcomponentBuilderProvider;

    private Provider<WebViewActivityComponent.Builder> webViewActivityComponentBuilderProvider;

    private Provider<MissguidedOnboardingComponent.Builder> missguidedOnboardingComponentBuilderProvider;

    // PoqWebViewAuthActivity and MsgWebViewActivity get the same permission injection as
    // PoqWebViewActivity. They still need entries of their own, because the dispatching injector
    // matches the exact runtime class.
    private Provider<WebViewAuthActivityComponent.Builder> webViewAuthActivityComponentBuilderProvider;

    private Provider<ClientWebViewActivityComponent.Builder> clientWebViewActivityComponentBuilderProvider;

    private Provider<StoriesActivityComponent.Builder> storiesActivityComponentBuilderProvider;

    // Wrapped in DoubleCheck: the first get builds the config, and every later get, from any
    // thread, returns that same object.
    private Provider<ExponeaConfigProvider> exponeaConfigProvider;

    // Also cached, so one messaging service exists per graph, built over the cached config.
    private Provider<ExponeaMessagingService> exponeaMessagingServiceProvider;

    // Not cached: each get builds a new ExponeaTracker and a new ExponeaWrapper, though all of
    // them share the one messaging service.
    private Provider<ExponeaTracker> exponeaTrackerProvider;

    // Not cached: each get creates a new DefaultEventFactory.
    private Provider<EventFactory> eventFactoryProvider;

    // Filled from ModelFactory through a raw cast; it is the third input of the event tracker
    // factory.
    private Provider<AnalyticsFilter> exponeaAnalyticsFilterProvider;

    // Read by injectMissguidedApplication and by both country switcher components, which pass it
    // to the country change processor.
    private Provider<ExponeaEventTracker> exponeaEventTrackerProvider;

    // Private: only Builder.build calls it, and only after checking the Application, so
    // applicationParam is never null here.
    private DaggerMissguidedComponent(Application applicationParam) {
        this.application = applicationParam;
        // Runs before the component is returned, so every provider field is set before any inject
        // or map build reads it. A field read before being assigned would put a null into the map.
        initialize(applicationParam);
    }

    // The caller sets the Application on the returned builder and then calls build. Build throws
    // IllegalStateException if application was never set.
    public static MissguidedComponent.ComponentBuilder builder() {
        return new Builder();
    }

    // Builds a new map on every call, because the dispatching-injector method calls it each time
    // it is used. The values are the shared provider fields, so every copy hands out builders from
    // the same providers. Callers are both application injections and the page list and onboarding
    // screens.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Keys are screen classes. The raw Provider casts let each builder provider fill a slot
        // typed as a Provider of AndroidInjector.Factory; the unchecked and rawtypes warnings are
        // silenced on the class. The CategoryFragment entry instead wraps one
        // CategoryFragmentInjectorFactory instance, which serves every CategoryFragment.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(41)
                .put(SplashActivity.class, (Provider) splashActivityComponentBuilderProvider)
                .put(CountrySwitcherSelectCountryActivity.class, (Provider) countrySwitcherSelectCountryActivityComponentBuilderProvider)
                .put(CountrySwitcherChangeCountryActivity.class, (Provider) countrySwitcherChangeCountryActivityComponentBuilderProvider)
                .put(CardActivity.class, (Provider) cardActivityComponentBuilderProvider)
                .put(PaymentMethodSelectionActivity.class, (Provider) paymentMethodSelectionActivityComponentBuilderProvider)
                .put(KlarnaAddressActivity.class, (Provider) klarnaAddressActivityComponentBuilderProvider)
                .put(KlarnaPaymentActivity.class, (Provider) klarnaPaymentActivityComponentBuilderProvider)
                .put(com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity.class,
                        (Provider) klarnaSliceActivityComponentBuilderProvider)
                .put(DeliveryAddressSelectionActivity.class, (Provider) deliveryAddressSelectionActivityComponentBuilderProvider)
                .put(MissguidedOrderHistoryActivity.class, (Provider) orderHistoryActivityComponentBuilderProvider)
                .put(MissguidedAddressBookActivity.class, (Provider) addressBookActivityComponentBuilderProvider)
                .put(MissguidedAddAddressActivity.class, (Provider) clientAddAddressActivityComponentBuilderProvider)
                .put(com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity.class,
                        (Provider) addCheckoutAddressActivityComponentBuilderProvider)
                .put(MsgEditAccountActivity.class, (Provider) editAccountActivityComponentBuilderProvider)
                .put(MissguidedRegisterAccountActivity.class, (Provider) registerAccountActivityComponentBuilderProvider)
                .put(com.obvador.app.client.view.account.MsgLoginActivity.class, (Provider) loginActivityComponentBuilderProvider)
                .put(EditAddressActivity.class, (Provider) editAddressActivityComponentBuilderProvider)
                .put(OrderDetailsActivity.class, (Provider) orderDetailsActivityComponentBuilderProvider)
                .put(MissguidedRecentProductsActivity.class, (Provider) recentProductsActivityComponentBuilderProvider)
                .put(ReviewsActivity.class, (Provider) reviewsActivityComponentBuilderProvider)
                .put(NativeCheckoutActivity.class, (Provider) nativeCheckoutActivityComponentBuilderProvider)
                .put(CheckoutV2Activity.class, (Provider) checkoutV2ActivityComponentBuilderProvider)
                .put(CheckoutConfirmationActivity.class, (Provider) checkoutConfirmationActivityComponentBuilderProvider)
                .put(MsgModularBagActivity.class, (Provider) clientModularBagActivityComponentBuilderProvider)
                .put(MissguidedWishlistActivity.class, (Provider) wishlistActivityComponentBuilderProvider)
                .put(PdpActivity.class, (Provider) pdpActivityComponentBuilderProvider)
                .put(ProductDescriptionActivity.class, (Provider) productDescriptionActivityComponentBuilderProvider)
                .put(VideoViewActivity.class, (Provider) videoViewActivityComponentBuilderProvider)
                .put(StoriesActivity.class, (Provider) storiesActivityComponentBuilderProvider)
                .put(ScanActivity.class, (Provider) scanActivityComponentBuilderProvider)
                .put(SearchActivity.class, (Provider) searchActivityComponentBuilderProvider)
                .put(MissguidedStaticFilterActivity.class, (Provider) staticFilterActivityComponentBuilderProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                .put(SwipeToHypeFragment.class, (Provider) swipeToHypeFragmentSubcomponentBuilderProvider)
                .put(BottomNavigationActivity.class, (Provider) bottomNavigationActivityComponentBuilderProvider)
                .put(CategoryListActivity.class, (Provider) categoryListActivityComponentBuilderProvider)
                .put(MissguidedPageDetailActivity.class, (Provider) pageDetailActivityComponentBuilderProvider)
                .put(ModularPageListActivity.class, (Provider) modularPageListActivityComponentBuilderProvider)
                .put(PagesFragment.class, (Provider) pagesFragmentSubcomponentBuilderProvider)
                .put(PoqWebViewActivity.class, (Provider) webViewActivityComponentBuilderProvider)
                .put(PoqWebViewAuthActivity.class, (Provider) webViewAuthActivityComponentBuilderProvider)
                .put(MsgWebViewActivity.class, (Provider) clientWebViewActivityComponentBuilderProvider)
                .put(MissguidedOnboardingActivity.class, (Provider) missguidedOnboardingComponentBuilderProvider)
                .put(CategoryFragment.class, (Provider) InstanceFactory.create(new CategoryFragmentInjectorFactory()))
                .build();
    }

    // The string-keyed map is empty, so screens are found only by class. Lookup uses the exact
    // runtime class: an activity or fragment whose class has no entry, including a subclass of a
    // mapped class, makes inject throw IllegalArgumentException.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    // Builds a new tracker over a new RichRelevanceProductMapper on each call. Only
    // injectMissguidedApplication calls it, once per application injection.
    private RichRelevanceTracker getRichRelevanceTracker() {
        return new RichRelevanceTracker(new RichRelevanceProductMapper());
    }

    // Assigns every provider field. Order matters only for the Exponea chain. The messaging
    // service's provider reads the config field when it runs. The event tracker factory receives
    // the three provider values themselves, so those three fields must be assigned before it is
    // created.
    private void initialize(final Application applicationParam) {
        this.splashActivityComponentBuilderProvider = new Provider<SplashActivityComponent.Builder>() {
            @Override
            public SplashActivityComponent.Builder get() {
                // A new builder per get. A builder holds its seeded activity in a field, so
                // sharing one builder would let a second activity replace the first one's seed.
                return new SplashActivityComponentBuilder();
            }
        };
        this.countrySwitcherSelectCountryActivityComponentBuilderProvider = new Provider<CountrySwitcherSelectCountryActivityComponent.Builder>() {
            @Override
            public CountrySwitcherSelectCountryActivityComponent.Builder get() {
                return new CountrySwitcherSelectCountryActivityComponentBuilder();
            }
        };
        this.countrySwitcherChangeCountryActivityComponentBuilderProvider = new Provider<CountrySwitcherChangeCountryActivityComponent.Builder>() {
            @Override
            public CountrySwitcherChangeCountryActivityComponent.Builder get() {
                return new CountrySwitcherChangeCountryActivityComponentBuilder();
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
                // The class returned extends CategoryListSubcomponent, which matches this field's
                // type.
                return new CategoryListActivityComponentBuilder();
            }
        };
        this.swipeToHypeFragmentSubcomponentBuilderProvider = new Provider<SwipeToHypeFragmentSubcomponent.Builder>() {
            @Override
            public SwipeToHypeFragmentSubcomponent.Builder get() {
                // Fragment builders are supplied the same way: a new one for each fragment
                // instance.
                return new SwipeToHypeFragmentSubcomponentBuilder();
            }
        };
        this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
                // Every HomeFragment gets its own builder, and so its own recommendations and
                // stories objects.
                return new HomeFragmentSubcomponentBuilder();
            }
        };
        this.pageDetailActivityComponentBuilderProvider = new Provider<PageDetailActivityComponent.Builder>() {
            @Override
            public PageDetailActivityComponent.Builder get() {
                return new PageDetailActivityComponentBuilder();
            }
        };
        this.modularPageListActivityComponentBuilderProvider = new Provider<ModularPageListActivityComponent.Builder>() {
            @Override
            public ModularPageListActivityComponent.Builder get() {
                return new ModularPageListActivityComponentBuilder();
            }
        };
        this.pagesFragmentSubcomponentBuilderProvider = new Provider<PagesFragmentSubcomponent.Builder>() {
            @Override
            public PagesFragmentSubcomponent.Builder get() {
                // Every PagesFragment gets its own builder; its component reads the parent page id
                // from the hosting activity.
                return new PagesFragmentSubcomponentBuilder();
            }
        };
        this.webViewActivityComponentBuilderProvider = new Provider<WebViewActivityComponent.Builder>() {
            @Override
            public WebViewActivityComponent.Builder get() {
                return new WebViewActivityComponentBuilder();
            }
        };
        this.webViewAuthActivityComponentBuilderProvider = new Provider<WebViewAuthActivityComponent.Builder>() {
            @Override
            public WebViewAuthActivityComponent.Builder get() {
                return new WebViewAuthActivityComponentBuilder();
            }
        };
        this.clientWebViewActivityComponentBuilderProvider = new Provider<ClientWebViewActivityComponent.Builder>() {
            @Override
            public ClientWebViewActivityComponent.Builder get() {
                return new ClientWebViewActivityComponentBuilder();
            }
        };
        this.missguidedOnboardingComponentBuilderProvider = new Provider<MissguidedOnboardingComponent.Builder>() {
            @Override
            public MissguidedOnboardingComponent.Builder get() {
                return new MissguidedOnboardingComponentBuilder();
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
        this.staticFilterActivityComponentBuilderProvider = new Provider<StaticFilterActivityComponent.Builder>() {
            @Override
            public StaticFilterActivityComponent.Builder get() {
                return new StaticFilterActivityComponentBuilder();
            }
        };
        this.pdpActivityComponentBuilderProvider = new Provider<PdpActivityComponent.Builder>() {
            @Override
            public PdpActivityComponent.Builder get() {
                return new PdpActivityComponentBuilder();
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
        this.addressBookActivityComponentBuilderProvider = new Provider<AddressBookActivityComponent.Builder>() {
            @Override
            public AddressBookActivityComponent.Builder get() {
                return new AddressBookActivityComponentBuilder();
            }
        };
        this.editAddressActivityComponentBuilderProvider = new Provider<EditAddressActivityComponent.Builder>() {
            @Override
            public EditAddressActivityComponent.Builder get() {
                return new EditAddressActivityComponentBuilder();
            }
        };
        this.addCheckoutAddressActivityComponentBuilderProvider =
                new Provider<com.obvador.app.client.component.subcomponent.AddCheckoutAddressActivityComponent.Builder>() {
            @Override
            public com.obvador.app.client.component.subcomponent.AddCheckoutAddressActivityComponent.Builder get() {
                return new AddCheckoutAddressActivityComponentBuilder();
            }
        };
        this.clientAddAddressActivityComponentBuilderProvider = new Provider<ClientAddAddressActivityComponent.Builder>() {
            @Override
            public ClientAddAddressActivityComponent.Builder get() {
                return new ClientAddAddressActivityComponentBuilder();
            }
        };
        this.loginActivityComponentBuilderProvider = new Provider<com.obvador.app.client.component.subcomponent.LoginActivityComponent.Builder>() {
            @Override
            public com.obvador.app.client.component.subcomponent.LoginActivityComponent.Builder get() {
                return new LoginActivityComponentBuilder();
            }
        };
        this.editAccountActivityComponentBuilderProvider = new Provider<EditAccountActivityComponent.Builder>() {
            @Override
            public EditAccountActivityComponent.Builder get() {
                return new EditAccountActivityComponentBuilder();
            }
        };
        this.registerAccountActivityComponentBuilderProvider = new Provider<RegisterAccountActivityComponent.Builder>() {
            @Override
            public RegisterAccountActivityComponent.Builder get() {
                return new RegisterAccountActivityComponentBuilder();
            }
        };
        this.orderDetailsActivityComponentBuilderProvider = new Provider<OrderDetailsActivityComponent.Builder>() {
            @Override
            public OrderDetailsActivityComponent.Builder get() {
                return new OrderDetailsActivityComponentBuilder();
            }
        };
        this.recentProductsActivityComponentBuilderProvider = new Provider<RecentProductsActivityComponent.Builder>() {
            @Override
            public RecentProductsActivityComponent.Builder get() {
                return new RecentProductsActivityComponentBuilder();
            }
        };
        this.reviewsActivityComponentBuilderProvider = new Provider<ReviewsActivityComponent.Builder>() {
            @Override
            public ReviewsActivityComponent.Builder get() {
                return new ReviewsActivityComponentBuilder();
            }
        };
        this.nativeCheckoutActivityComponentBuilderProvider = new Provider<NativeCheckoutActivityComponent.Builder>() {
            @Override
            public NativeCheckoutActivityComponent.Builder get() {
                return new NativeCheckoutActivityComponentBuilder();
            }
        };
        this.checkoutV2ActivityComponentBuilderProvider = new Provider<CheckoutV2ActivityComponent.Builder>() {
            @Override
            public CheckoutV2ActivityComponent.Builder get() {
                return new CheckoutV2ActivityComponentBuilder();
            }
        };
        this.cardActivityComponentBuilderProvider = new Provider<CardActivityComponent.Builder>() {
            @Override
            public CardActivityComponent.Builder get() {
                return new CardActivityComponentBuilder();
            }
        };
        this.klarnaPaymentActivityComponentBuilderProvider = new Provider<KlarnaPaymentActivityComponent.Builder>() {
            @Override
            public KlarnaPaymentActivityComponent.Builder get() {
                return new KlarnaPaymentActivityComponentBuilder();
            }
        };
        this.klarnaSliceActivityComponentBuilderProvider =
                new Provider<com.obvador.app.client.component.subcomponent.KlarnaSliceInInstallmentsPaymentActivityComponent.Builder>() {
            @Override
            public com.obvador.app.client.component.subcomponent.KlarnaSliceInInstallmentsPaymentActivityComponent.Builder get() {
                return new KlarnaSliceActivityComponentBuilder();
            }
        };
        this.klarnaAddressActivityComponentBuilderProvider = new Provider<KlarnaAddressActivityComponent.Builder>() {
            @Override
            public KlarnaAddressActivityComponent.Builder get() {
                return new KlarnaAddressActivityComponentBuilder();
            }
        };
        this.paymentMethodSelectionActivityComponentBuilderProvider = new Provider<PaymentMethodSelectionActivityComponent.Builder>() {
            @Override
            public PaymentMethodSelectionActivityComponent.Builder get() {
                return new PaymentMethodSelectionActivityComponentBuilder();
            }
        };
        this.deliveryAddressSelectionActivityComponentBuilderProvider = new Provider<DeliveryAddressSelectionActivityComponent.Builder>() {
            @Override
            public DeliveryAddressSelectionActivityComponent.Builder get() {
                return new DeliveryAddressSelectionActivityComponentBuilder();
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
            // DoubleCheck caches the first result using double-checked locking. The config is
            // built once, lazily, when the messaging service or another caller first asks for it.
            @Override
            public ExponeaConfigProvider get() {
                return new ExponeaConfigProvider(application);
            }
        });
        this.exponeaMessagingServiceProvider = DoubleCheck.provider(new Provider<ExponeaMessagingService>() {
            @Override
            public ExponeaMessagingService get() {
                // Asks the cached config provider, so the service and the config it is built with
                // are the same single object.
                return new ExponeaMessagingService(application, exponeaConfigProvider.get());
            }
        });
        this.exponeaTrackerProvider = new Provider<ExponeaTracker>() {
            @Override
            public ExponeaTracker get() {
                // A new wrapper per tracker, but the messaging service comes from the cached
                // provider.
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
        // Combines the tracker, event factory and filter providers. Whether the result is cached
        // depends on ServiceFactory, not on this class.
        this.exponeaEventTrackerProvider = ServiceFactory.create(
                exponeaTrackerProvider, eventFactoryProvider, exponeaAnalyticsFilterProvider);
    }

    // Java picks the overload by the argument's static type. A caller holding a
    // MissguidedApplication reference reaches the fuller overload below; a caller holding only a
    // BaseApplication gets just the activity injector.
    @Override
    public void inject(BaseApplication app) {
        // Sets only the dispatching injector.
        injectBaseApplication(app);
    }

    @Override
    public void inject(MissguidedApplication application) {
        // Sets the dispatching injector, the RichRelevance tracker and the Exponea event tracker.
        injectMissguidedApplication(application);
    }

    private BaseApplication injectBaseApplication(BaseApplication instance) {
        // Gives the application a new dispatching injector built over the shared screen providers.
        ActivityProviderInjector.setActivityProvider(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    // Sets the same activity injector as the base overload, then the RichRelevance tracker, then
    // the Exponea event tracker.
    private MissguidedApplication injectMissguidedApplication(MissguidedApplication instance) {
        ActivityProviderInjector.setActivityProvider(instance, getDispatchingAndroidInjectorOfObject());
        ApplicationInjector.setRichRelevance(instance, getRichRelevanceTracker());
        // The tracker is taken from its provider once, when the application is injected. The
        // country switcher components take theirs from the same provider later.
        ApplicationInjector.setComponent(instance, exponeaEventTrackerProvider.get());
        return instance;
    }

    // The only way to create the graph. It holds the Application until build, and each build
    // creates a separate graph, so two builds give two separate sets of Exponea singletons.
    private static final class Builder implements MissguidedComponent.ComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // Rejects null at once with a NullPointerException, so a missing Application at build
            // time can only mean this setter was never called.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public MissguidedComponent build() {
            // Throws IllegalStateException naming Application when application() was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerMissguidedComponent(application);
        }
    }

    // Every screen builder has this shape. The dispatching injector calls create(activity), which
    // seeds the builder and then builds it. The component is therefore made for one screen
    // instance and holds that instance as its seed.
    private final class PdpActivityComponentBuilder extends PdpActivityComponent.Builder {
        private PdpActivity seedInstance;

        @Override
        public void seedInstance(PdpActivity arg0) {
            // A null activity fails here with NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public PdpActivityComponent build() {
            // Throws IllegalStateException if build runs without a seed, which only a direct call
            // to build, without create, can cause.
            Preconditions.checkBuilderRequirement(seedInstance, PdpActivity.class);
            // The seed is the same object later passed to inject, so the component reads the
            // intent from its seed and writes the members into inject's argument.
            return new PdpActivityComponentImpl(seedInstance);
        }
    }

    /**
     * The product page of the product id its intent names: the presenter from PdpPresenterFactory
     * (product, recently viewed and sections), the size sheet, add to bag through AddToBagUseCase
     * for that product, the menu from Koin's MenuHandler. The delivery and size guide rows open the
     * pages the cloud settings name, as PdpModule provides them. The product detail tracker is Koin's
     * ProductDetailTracking (PdpModule.provideProductDetailTracker).
     */
    private final class PdpActivityComponentImpl implements PdpActivityComponent {
        /**
         * Used to read the intent, to build the navigator, the dialogs and the size selector, and
         * as the Koin parameter of the menu handler.
         */
        private final PdpActivity seedInstance;

        private PdpActivityComponentImpl(PdpActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        /**
         * A new repository per call, over four Koin bindings. Both Klarna detail factories receive
         * this method as a reference, so each can build its own repository.
         */
        private KlarnaRepository getKlarnaRepository() {
            return new KlarnaRepository(KoinJavaComponent.get(DeeplinkSource.class),
                    KoinJavaComponent.get(KlarnaDisabledOrderStore.class),
                    KoinJavaComponent.get(FeatureSettings.class),
                    KoinJavaComponent.get(NetworkErrorHandler.class));
        }

        /**
         * Everything, including the DoubleCheck providers, is built inside this call, so their
         * caching lasts for one injection only. A recreated activity gets a new component and
         * therefore a new presenter and new view models.
         */
        @Override
        public void inject(PdpActivity arg0) {
            // Read once and captured by the lambdas below. A product id of "123" reaches the bag
            // mapper as 123. A missing extra leaves null: the presenter receives it unchanged, and
            // Integer.parseInt at the end then throws NumberFormatException, as it does for a
            // non-numeric id.
            final String productId = seedInstance.getIntent().getStringExtra("productId");
            // One navigator for the product link view model, the recommendations, the navigator
            // provider of the modular factories and the activity's own navigator member.
            final ActivityNavigator navigator = new ActivityNavigator(seedInstance);
            // One module instance for every factory in this injection, so every part the module
            // provides comes from the same object.
            final PdpModule pdpModule = new PdpModule();
            // The same tracker provider fills two parameters of PdpPresenterFactory.create.
            final Provider<ProductDetailTracker> productDetailTracker = CurrencyFormatterFactory.create(pdpModule);
            // The cast widens the seed to AppCompatActivity, the type the two modular factories
            // take.
            Provider<AppCompatActivity> activityProvider = InstanceFactory.create((AppCompatActivity) seedInstance);
            // Wraps the one navigator for factories that take a Provider.
            Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider = InstanceFactory.create(navigator);
            // Cached, so the size view model used by the product detail delegate's factory and the
            // one given to ProductDetailFactory are the same object. Its config is read from the
            // module on the first get.
            final Provider<ProductSizesViewModel> sizesProvider = DoubleCheck.provider(new Provider<ProductSizesViewModel>() {
                @Override
                public ProductSizesViewModel get() {
                    // The config provider is created and read only inside this first get.
                    return new ProductSizesViewModel(ProvidesConfigFactory.create(pdpModule).get());
                }
            });
            // Arguments follow the factory's parameter order. The supplier returning true and the
            // supplier returning the captured productId are lambdas because the factory takes
            // Providers.
            PdpPresenterFactory presenterFactory = PdpPresenterFactory.create(
                    () -> new RecentProductsUseCase(KoinJavaComponent.get(RecentProductsRepository.class)),
                    DiscountFactory.create(pdpModule),
                    () -> true,
                    SessionFactory3.create(pdpModule),
                    productDetailTracker,
                    productDetailTracker,
                    () -> productId,
                    ProductDetailModelFactory.create(pdpModule,
                            com.obvador.app.client.view.product.pdp.PdpViewModelFactory.create(
                            () -> new ProductDetailDelegate(product -> {
                                // The delegate's size callback opens the activity's size choice
                                // for the product it is given.
                                seedInstance.chooseSize(product);
                                // The callback is a Kotlin function returning Unit, so the Java
                                // lambda must return Unit.INSTANCE.
                                return kotlin.Unit.INSTANCE;
                            }), sizesProvider::get)),
                    ModularPdpViewFactory2.create(pdpModule),
                    PdpContractFactory.create(pdpModule, () -> new ProductLinkViewModel(navigator)),
                    ProductDetailFactory.create(pdpModule, sizesProvider),
                    ModularPdpFactory.create(pdpModule, activityProvider, navigatorProvider),
                    ModularPdpViewFactory.create(pdpModule, activityProvider, navigatorProvider),
                    () -> new RecommendationsViewModel(new GetMaxRecommendationsToDisplayUseCase(),
                            new RecommendationItemViewModelFactory(), navigator));
            // Cached, so the presenter injected into the activity and the one CombinedPdpViewModel
            // reaches through this provider are the same.
            Provider<PdpPresenter> presenterProvider = DoubleCheck.provider(presenterFactory);
            // A new module per injection; its click-tracking endpoint is built from the
            // Application.
            final RichRelevanceModule richRelevanceModule = new RichRelevanceModule();
            // Recommendations for the product page. Inputs are a new item view model factory per
            // get, the shared navigator provider, the RichRelevance click tracker, Koin's
            // recommendations manager and the Analytics-backed click store.
            Provider<ProductRecommendationsViewModel> recommendationsViewModelProvider = RecommendationsRepositoryFactory.create(
                    RecommendationItemViewModelFactory::new, navigatorProvider,
                    RecommendationsPresenterFactory.create(() -> richRelevanceModule.provideRichRelevanceClickTracker(
                            richRelevanceModule.provideRichRelevanceClickTrackingEndpoint(application))),
                    () -> KoinJavaComponent.get(RecommendationsManager.class),
                    RecommendationsStoreFactory.create(() -> KoinJavaComponent.get(Analytics.class)));
            // Looks up Koin on each get instead of once.
            Provider<GetCurrentCountryConfig> countryConfigProvider = () -> KoinJavaComponent.get(GetCurrentCountryConfig.class);
            // Klarna promo on the product page. Each detail factory gets its own repository
            // through the method reference.
            Provider<KlarnaPromoViewModel> klarnaProvider = CheckoutHandlerFactory.create(pdpModule, countryConfigProvider,
                    navigatorProvider, DetailItemFactory.create(this::getKlarnaRepository),
                    DetailLabelFactory.create(this::getKlarnaRepository));
            // Two classes are named PdpPresenterFactory. The client one, written out in full here,
            // builds CombinedPdpViewModel around the platform presenter's cached provider.
            Provider<CombinedPdpViewModel> combinedProvider = com.obvador.app.client.view.product.pdp.PdpPresenterFactory.create(
                    RecommendationsFactory.create(pdpModule, recommendationsViewModelProvider), klarnaProvider,
                    presenterProvider, countryConfigProvider);
            // First get of the cached provider, so the presenter is built here and reused
            // afterwards.
            PdpActivityInjector.injectPresenter(arg0, presenterProvider.get());
            // The field is set directly rather than through PdpActivityInjector; the view factory
            // wraps the combined provider, and get builds it now.
            arg0.pdpViewModel = PdpViewFactory.create(pdpModule, combinedProvider).get();
            PdpActivityInjector.injectNavigator(arg0, navigator);
            // Koin builds the menu handler with the seeded activity as its definition parameter.
            PdpActivityInjector.injectMenuHandler(arg0, (MenuHandler) KoinJavaComponent.get(MenuHandler.class, null,
                    () -> DefinitionParametersKt.parametersOf(seedInstance)));
            // Product navigation from the module, taken once per injection.
            PdpActivityInjector.injectProductNavigation(arg0, PdpNavigationFactory.create(pdpModule).get());
            // The size selector view over a new PricePresenter, built with the Application and
            // created for the seeded activity.
            PdpActivityInjector.injectSizeSelectorView(arg0, new ProductSizeFactory(
                    new SizeSelectorFactory(new PricePresenter(), application)).create(seedInstance));
            // Snackbar, dialog and progress dialog bound to the seeded activity for the screen's
            // messages.
            PdpActivityInjector.injectMessageDisplay(arg0, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)));
            // Looked up once and shared by the bag tracker and the user tracker.
            Analytics analytics = KoinJavaComponent.get(Analytics.class);
            // This one tracker instance fills two parameters of AddToBagUseCase.
            AddToBagAnalyticsTracker bagTracker = new AddToBagAnalyticsTracker(analytics);
            // The add-to-bag use case posts sizes of this product only: its mapper receives the id
            // parsed to an int, so "4521" becomes 4521. "pdp" is the view model's second argument.
            arg0.addToBagViewModel = new DefaultAddToBagViewModel(new AddToBagUseCase(
                    KoinJavaComponent.get(AppSettings.class), KoinJavaComponent.get(CountryConfigRepository.class),
                    bagTracker, new AnalyticsUserTracker(analytics), bagTracker,
                    new ProductSizeToPostBagMapper(Integer.parseInt(productId))), "pdp");
        }
    }

    // The builder still requires a seed, although its component keeps none.
    private final class ProductDescriptionActivityComponentBuilder extends ProductDescriptionActivityComponent.Builder {
        private ProductDescriptionActivity seedInstance;

        @Override
        public void seedInstance(ProductDescriptionActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ProductDescriptionActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProductDescriptionActivity.class);
            // The seed is checked, then dropped: the component takes no arguments.
            return new ProductDescriptionActivityComponentImpl();
        }
    }

    // The activity has no injected members.
    private final class ProductDescriptionActivityComponentImpl implements ProductDescriptionActivityComponent {
        /**
         * Empty, but the map entry must exist: without one, the activity's injection call would
         * throw instead of doing nothing.
         */
        @Override
        public void inject(ProductDescriptionActivity arg0) {
        }
    }

    // Same shape as the product description builder.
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
        /**
         * An empty injection whose only job is to keep the screen's injection call from failing.
         */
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
            // This component keeps the seed to use it as Koin's navigator parameter.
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

        /**
         * Fields are written directly on the activity, and each Koin binding is resolved now, at
         * injection.
         */
        private StoriesActivity injectStoriesActivity(StoriesActivity instance) {
            // Fully qualified because this is the platform's domain ProductRepository.
            instance.productRepository = KoinJavaComponent.get(com.obvador.app.platform.domain.product.ProductRepository.class);
            // Built per injection. The category products API comes from Koin's Retrofit via
            // Retrofit.create on the use case's nested Api interface, together with the app config
            // and the product list mapper.
            instance.getProductsInCategoryUseCase = new GetProductsInCategoryUseCase(
                    KoinJavaComponent.get(Retrofit.class).create(GetProductsInCategoryUseCase.Api.class),
                    KoinJavaComponent.get(AppConfig.class), KoinJavaComponent.get(ProductListNetworkMapper.class));
            instance.storiesTracker = KoinJavaComponent.get(StoriesTracker.class);
            instance.contentTracker = KoinJavaComponent.get(ContentTracker.class);
            // Both maps are empty, so this injector knows no fragment class. Any fragment that
            // injects through it gets IllegalArgumentException.
            instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.<Object>newInstance(
                    Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            // Koin builds the navigator with the seeded activity as its parameter; the lambda runs
            // only when Koin asks for the parameters.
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
            // A new SplashActivityModule per build, so no module state is shared between splash
            // instances.
            return new SplashActivityComponentImpl(new SplashActivityModule(), seedInstance);
        }
    }

    // Holds the module and the seed; every member except the snackbar helper comes from the
    // module.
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

        /**
         * Each module result passes through checkNotNull with that message. A module returning
         * null throws NullPointerException here instead of leaving a null member.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectViewModel(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideViewModel(),
                    "Cannot return null from a non-@Nullable @Provides method"));
            // The view binder is built for the seeded activity.
            SplashActivity_MembersInjector.injectViewBinder(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideViewBinder(seedInstance),
                    "Cannot return null from a non-@Nullable @Provides method"));
            // The snackbar helper is created directly, not by the module.
            SplashActivity_MembersInjector.injectCustomSnackBar(instance, new CustomSnackBar());
            SplashActivity_MembersInjector.injectShortcutFactory(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideShortcutFactory(),
                    "Cannot return null from a non-@Nullable @Provides method"));
            // The navigator is also built by the module for the seeded activity.
            SplashActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(
                    splashActivityModule.provideNavigator(seedInstance),
                    "Cannot return null from a non-@Nullable @Provides method"));
            return instance;
        }
    }

    private final class CountrySwitcherSelectCountryActivityComponentBuilder extends CountrySwitcherSelectCountryActivityComponent.Builder {
        private CountrySwitcherSelectCountryActivity seedInstance;

        @Override
        public void seedInstance(CountrySwitcherSelectCountryActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public CountrySwitcherSelectCountryActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CountrySwitcherSelectCountryActivity.class);
            // A new CountrySwitcherSelectCountryModule per build, so the module's selection
            // subject belongs to this one screen.
            return new CountrySwitcherSelectCountryActivityComponentImpl(new CountrySwitcherSelectCountryModule(), seedInstance);
        }
    }

    /**
     * The country selection: the rows push the tapped country into the module's selection subject,
     * which the view model observes; the change is processed with the trackers and repositories
     * from Koin, the new country's settings are loaded and the screen closes through the app's
     * navigator.
     */
    private final class CountrySwitcherSelectCountryActivityComponentImpl implements CountrySwitcherSelectCountryActivityComponent {
        /**
         * The same module instance feeds the adapter, the processor and the view model, so they
         * share its streams.
         */
        private final CountrySwitcherSelectCountryModule module;

        private final CountrySwitcherSelectCountryActivity seedInstance;

        private CountrySwitcherSelectCountryActivityComponentImpl(CountrySwitcherSelectCountryModule moduleParam,
                CountrySwitcherSelectCountryActivity seedInstanceParam) {
            this.module = moduleParam;
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(CountrySwitcherSelectCountryActivity arg0) {
            injectCountrySwitcherSelectCountryActivity(arg0);
        }

        /**
         * Builds the adapter, the navigator, the processor and the view model anew for each
         * injection.
         */
        private CountrySwitcherSelectCountryActivity injectCountrySwitcherSelectCountryActivity(CountrySwitcherSelectCountryActivity instance) {
            // Rows come from CountryItemViewModelFactory over the module's single stream. They are
            // then wrapped by the module's CheckoutStepFactory, PagedResultFactory and
            // OrderStateFactory methods, in that order. The one adapter goes to both the view
            // binder and the activity's adapter field.
            final ListAdapter<CountryConfig> adapter = OrderStateFactory.provideOrderState(module,
                    PagedResultFactory.providePagedResult(module, CheckoutStepFactory.provideCheckoutStep(module,
                            new CountryItemViewModelFactory(DataStreamSingleFactory.provideDataStreamSingle(module)))));
            // A navigator for the seeded activity, captured by the view model's navigator
            // supplier.
            final com.obvador.app.platform.navigation.Navigator navigator =
                    new KoinNavigatorFactory().createNavigator(seedInstance);
            // The country change processor: helper, config and cache from the module, plus the
            // graph's Exponea event tracker provider.
            final Provider<com.obvador.app.client.checkout.country.ProcessCountryConfigChangeUseCase> processProvider =
                    com.obvador.app.client.checkout.country.ServiceFactory.create(ProvideHelperFactory.create(module),
                            ConfigFactory.create(module), ProvideCacheFactory.create(module), exponeaEventTrackerProvider);
            // Built once, here, by get. Its WishListSetUpUseCase comes through the koin helper, so
            // Koin resolves it only when the factory asks.
            final CountryConfirmViewModel viewModel = com.obvador.app.client.ui.country.confirm.PresenterFactory.create(
                    DataStreamObservableFactory.create(module), ConfigFactory.create(module), processProvider,
                    () -> navigator, koin(com.obvador.app.platform.countrysetup.WishListSetUpUseCase.class)).get();
            // The module's provide method decides what the activity's viewModel field holds.
            instance.viewModel = ProvideCountryViewModelFactory.provide(module, viewModel);
            // The binder gets the seeded activity and the same adapter that the adapter field
            // receives.
            instance.viewBinder = CountrySwitcherFactory.provideCountrySwitcher(module, new SelectCountryViewBinder(seedInstance, adapter));
            instance.adapter = adapter;
            return instance;
        }
    }

    private final class CountrySwitcherChangeCountryActivityComponentBuilder extends CountrySwitcherChangeCountryActivityComponent.Builder {
        private CountrySwitcherChangeCountryActivity seedInstance;

        @Override
        public void seedInstance(CountrySwitcherChangeCountryActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public CountrySwitcherChangeCountryActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CountrySwitcherChangeCountryActivity.class);
            // A new CountrySwitcherModule per build.
            return new CountrySwitcherChangeCountryActivityComponentImpl(new CountrySwitcherModule(), seedInstance);
        }
    }

    /**
     * The country change: the other countries' rows push the tapped country into the module's
     * selection subject; once confirmed, the change resets the bag count, saves the country and
     * clears the search items (trackers and repositories from Koin through the module), the bag
     * count is refreshed and the screen closes through the app's navigator.
     */
    private final class CountrySwitcherChangeCountryActivityComponentImpl implements CountrySwitcherChangeCountryActivityComponent {
        /**
         * The one module behind every provider of this injection.
         */
        private final CountrySwitcherModule module;

        private final CountrySwitcherChangeCountryActivity seedInstance;

        private CountrySwitcherChangeCountryActivityComponentImpl(CountrySwitcherModule moduleParam,
                CountrySwitcherChangeCountryActivity seedInstanceParam) {
            this.module = moduleParam;
            this.seedInstance = seedInstanceParam;
        }

        /**
         * Wires the screen directly inside inject, with no separate helper method.
         */
        @Override
        public void inject(CountrySwitcherChangeCountryActivity arg0) {
            // Rows are built as on the select screen, but each wrapping step is a
            // CountrySwitcherModule method: ProvidesSingleFactory, then PdpStateFactory,
            // PriceListFactory and StepProviderFactory.
            final ListAdapter<CountryConfig> adapter = com.obvador.app.client.di.StepProviderFactory.provideStep(module,
                    com.obvador.app.client.di.PriceListFactory.provideCountrySwitcherAdapterItem(module,
                            com.obvador.app.client.di.PdpStateFactory.provideCountrySwitcherItemFactory(module,
                                    new CountryItemViewModelFactory(com.obvador.app.client.di.ProvidesSingleFactory.provideSingle(module)))));
            // A navigator for the seeded activity, captured by the view model's supplier.
            final com.obvador.app.platform.navigation.Navigator navigator =
                    new KoinNavigatorFactory().createNavigator(seedInstance);
            // Built like the select screen's processor, but over this module's ConfigFactory3,
            // ProductQueryFactory and AccountServiceFactory.
            final Provider<com.obvador.app.client.checkout.country.ProcessCountryConfigChangeUseCase> processProvider =
                    com.obvador.app.client.checkout.country.ServiceFactory.create(com.obvador.app.client.di.ConfigFactory3.create(module),
                            com.obvador.app.client.di.ProductQueryFactory.create(module),
                            com.obvador.app.client.di.AccountServiceFactory.create(module), exponeaEventTrackerProvider);
            // The bag count use case, built from the seeded activity and from a BagService over
            // Koin's CartApi, created when the factory asks for it.
            final Provider<com.obvador.app.platform.session.bag.BagItemsCountUseCase> bagItemsCountProvider =
                    com.obvador.app.client.di.ShippingServiceFactory.create(module, () -> seedInstance,
                            () -> new com.obvador.app.platform.data.service.model.BagService(KoinJavaComponent.get(
                                    com.obvador.platform.component.checkout.data.datasource.network.api.CartApi.class)));
            // ProductQueryFactory.create(module) is called twice, for the view model and for the
            // processor; each call makes a separate provider over the same module. The repository
            // factory combines ServiceFactory's provider with the processor.
            final com.obvador.app.client.country.change.CountryChangeViewModel viewModel =
                    com.obvador.app.client.ui.country.ViewModelFactory.create(
                            () -> new com.obvador.app.platform.ui.country.CurrentCountryItemViewModel(),
                            com.obvador.app.client.di.ProductQueryFactory.create(module),
                            com.obvador.app.client.checkout.country.RepositoryFactory.create(
                                    com.obvador.app.client.di.ServiceFactory.create(module), processProvider),
                            bagItemsCountProvider, () -> navigator,
                            () -> KoinJavaComponent.get(ContentTracker.class),
                            com.obvador.app.client.di.ProvidesObservableFactory.create(module)).get();
            // The module's provide method decides what the viewModel field holds.
            arg0.viewModel = com.obvador.app.client.di.OrderFactory.provideCountrySwitcherViewModel(module, viewModel);
            // The binder shows messages through dialogs on the seeded activity and gets the same
            // adapter as the adapter field.
            arg0.viewBinder = com.obvador.app.client.di.ProvidesCountrySwitcherFactory.provideCountrySwitcher(module,
                    new com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder(seedInstance,
                            new MessageDisplayer(new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)),
                            adapter));
            arg0.adapter = adapter;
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

    // Keeps the seed so it can build the navigator on it.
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

    private final class AddressBookActivityComponentBuilder extends AddressBookActivityComponent.Builder {
        private MissguidedAddressBookActivity seedInstance;

        @Override
        public void seedInstance(MissguidedAddressBookActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public AddressBookActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedAddressBookActivity.class);
            // A new AddressBookActivityModule per build.
            return new AddressBookActivityComponentImpl(new AddressBookActivityModule(), seedInstance);
        }
    }

    // Holds the module and the seed; each inject builds a new presenter and a new adapter.
    private final class AddressBookActivityComponentImpl implements AddressBookActivityComponent {
        private final AddressBookActivityModule addressBookActivityModule;

        private final MissguidedAddressBookActivity seedInstance;

        private AddressBookActivityComponentImpl(AddressBookActivityModule addressBookActivityModuleParam,
                MissguidedAddressBookActivity seedInstanceParam) {
            this.addressBookActivityModule = addressBookActivityModuleParam;
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(MissguidedAddressBookActivity arg0) {
            // The screen's service is the user's address book on the server (from Koin); its add
            // button opens the add-address screen through the screen's navigator.
            AddressBook addressBook = koin(AddressBook.class).get();
            // One CartItemView serves as both the activity's presenter and the adapter's
            // presenter, so screen actions and row taps go through the same object.
            CartItemView presenter = CartItemViewFactory.provideCartItemView(addressBookActivityModule,
                    new CartItemModel(new ActivityNavigator(seedInstance)));
            // This address book object is the service here and the address source below.
            MissguidedAddressBookActivityMembersInjector.injectAddressBookService(arg0, addressBook);
            MissguidedAddressBookActivityMembersInjector.injectAddressBookPresenter(arg0, presenter);
            // The list: the same address book's addresses, each row opening its edit screen.
            arg0.setAddressSource(addressBook);
            // A new adapter per injection, over the shared presenter.
            arg0.setAddressBookAdapter(new AddressBookAdapter(presenter));
        }
    }

    /** The address form's validator, as the add and edit screens check their forms. */
    private AddressFormValidator getAddressFormValidator(ValidatorModule validatorModule) {
        // One FieldValidator for the name validators and the zip code source. Each call builds a
        // new AddressFormValidator, so each address screen owns its own.
        FieldValidator fieldValidator = koin(FieldValidator.class).get();
        // The name length limits are Koin Integers under the qualifiers firstNameMaxLimitName and
        // lastNameMaxLimitName; if either is missing, Koin throws here. Each field source passes
        // through a ValidatorModule method before reaching the form validator.
        return new AddressFormValidator(
                StoreProviderFactory.provideStore(validatorModule),
                new FirstNameFieldValidator(fieldValidator, KoinJavaComponent.<Integer>get(Integer.class, org.koin.core.qualifier.QualifierKt.named("firstNameMaxLimitName"))),
                new LastNameFieldValidator(fieldValidator, KoinJavaComponent.<Integer>get(Integer.class, org.koin.core.qualifier.QualifierKt.named("lastNameMaxLimitName"))),
                SessionFactory2.provideSession(validatorModule, koin(PhoneValidatorProvider.class).get()),
                ProvideAddress1ValidatorFactory.provide(validatorModule, new Address1Source()),
                ProvideDiscountFactory.provide(validatorModule, new Address2Source()),
                FilterBindingFactory.provideFilter(validatorModule, new CitySource()),
                ProvidesGatewayFactory.provideGateway(validatorModule, new ZipCodeSource(fieldValidator)),
                ProvidesUseCaseFactory.provideUseCase(validatorModule, new StateSource()),
                CartBindingFactory.provideCartBinding(validatorModule, new CountrySource()));
    }

    private final class EditAddressActivityComponentBuilder extends EditAddressActivityComponent.Builder {
        private EditAddressActivity seedInstance;

        @Override
        public void seedInstance(EditAddressActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public EditAddressActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, EditAddressActivity.class);
            // Each build creates a new ValidatorModule and a new AddressBookModule.
            return new EditAddressActivityComponentImpl(new ValidatorModule(), new AddressBookModule(), seedInstance);
        }
    }

    /**
     * The edit-address screen: the add screen's form, filled from the address the screen was opened
     * with and saved under its id, with the state field shown for US addresses.
     */
    private final class EditAddressActivityComponentImpl implements EditAddressActivityComponent {
        /**
         * Used to build the form validator for this screen.
         */
        private final ValidatorModule validatorModule;

        private final AddressBookModule addressBookModule;

        private final EditAddressActivity seedInstance;

        private EditAddressActivityComponentImpl(ValidatorModule validatorModuleParam,
                AddressBookModule addressBookModuleParam, EditAddressActivity seedInstanceParam) {
            this.validatorModule = validatorModuleParam;
            this.addressBookModule = addressBookModuleParam;
            this.seedInstance = seedInstanceParam;
        }

        /**
         * Builds the edit form's view model and binder anew on each injection.
         */
        @Override
        public void inject(EditAddressActivity arg0) {
            // One country config shared by the country picker and the repository model.
            GetCurrentCountryConfig getCurrentCountryConfig = koin(GetCurrentCountryConfig.class).get();
            // The form delegate: a country picker dialog on the seeded activity over Koin's
            // CountryRegistry, plus a new state builder.
            AddressBookDelegate form = new AddressBookDelegate(
                    new AddressCountryPickerViewModel(new PickerDialogWrapper(seedInstance), koin(CountryRegistry.class).get(), getCurrentCountryConfig),
                    new AddressBookStateBuilder());
            // Read from the seeded activity before anything is built. The same address object
            // seeds both the base view model and the custom wrapper.
            Address address = seedInstance.getAddress();
            // The base view model sits inside CustomAddressViewModel, which the module's provide
            // method wraps. The mode argument is "edit"; the add screen passes "add".
            arg0.setViewModel(AddressBookItemFactory.provideAddressBookItem(addressBookModule, new CustomAddressViewModel(
                    new AddressBookBaseViewModel(
                            new com.obvador.app.client.view.checkout.RepositoryModel(form, getCurrentCountryConfig),
                            koin(AccountRepository2.class).get(),
                            new AddressBookMapper(),
                            ProvideAddressAdapterFactory.provide(validatorModule, getAddressFormValidator(validatorModule)),
                            new ActivityNavigator(seedInstance),
                            new AccountAnalyticsTracker(koin(Analytics.class).get()),
                            koin(PreferencesHelper.class).get(),
                            "edit",
                            address),
                    address)));
            // The binder is EditAddressView over the seeded activity, passed through the module.
            arg0.setViewBinder(AddressBookDisplayFactory.provideAddressBookDisplay(addressBookModule, new EditAddressView(seedInstance)));
        }
    }

    private final class ClientAddAddressActivityComponentBuilder extends ClientAddAddressActivityComponent.Builder {
        private MissguidedAddAddressActivity seedInstance;

        @Override
        public void seedInstance(MissguidedAddAddressActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ClientAddAddressActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedAddAddressActivity.class);
            // The add screen uses AddressBookModule2 where the edit screen uses AddressBookModule.
            return new ClientAddAddressActivityComponentImpl(new ValidatorModule(), new AddressBookModule2(), seedInstance);
        }
    }

    // Holds the two modules and the seed; the form is rebuilt at each inject.
    private final class ClientAddAddressActivityComponentImpl implements ClientAddAddressActivityComponent {
        private final ValidatorModule validatorModule;

        private final AddressBookModule2 addressBookModule2;

        private final MissguidedAddAddressActivity seedInstance;

        private ClientAddAddressActivityComponentImpl(ValidatorModule validatorModuleParam,
                AddressBookModule2 addressBookModule2Param, MissguidedAddAddressActivity seedInstanceParam) {
            this.validatorModule = validatorModuleParam;
            this.addressBookModule2 = addressBookModule2Param;
            this.seedInstance = seedInstanceParam;
        }


        @Override
        public void inject(MissguidedAddAddressActivity arg0) {
            // Shared by the picker, the repository model and the activity's country config member.
            GetCurrentCountryConfig getCurrentCountryConfig = koin(GetCurrentCountryConfig.class).get();
            // The form: its country picker over the countries the app serves, checked by the address
            // form validator and saved in the user's address book.
            AddressBookDelegate form = new AddressBookDelegate(
                    new AddressCountryPickerViewModel(new PickerDialogWrapper(seedInstance), koin(CountryRegistry.class).get(), getCurrentCountryConfig),
                    new AddressBookStateBuilder());
            // Same parts as the edit screen, except that AddAddressAdapter wraps the mapper, the
            // mode is "add" and there is no starting address.
            arg0.setViewModel(new AddAddressFormViewModel(
                    new com.obvador.app.client.view.checkout.RepositoryModel(form, getCurrentCountryConfig),
                    koin(AccountRepository2.class).get(),
                    new AddAddressAdapter(new AddressBookMapper()),
                    ProvideAddressAdapterFactory.provide(validatorModule, getAddressFormValidator(validatorModule)),
                    new ActivityNavigator(seedInstance),
                    new AccountAnalyticsTracker(koin(Analytics.class).get()),
                    koin(PreferencesHelper.class).get(),
                    "add"));
            // AddAddressView over the seeded activity, passed through AddressBookModule2.
            arg0.setViewBinder(AddressBookResultFactory.provideResult(addressBookModule2, new AddAddressView(seedInstance)));
            // The activity receives the same country config instance the form uses.
            AddAddressActivityMembersInjector.injectCountryConfigProvider(arg0, getCurrentCountryConfig);
        }
    }

    private final class AddCheckoutAddressActivityComponentBuilder
            extends com.obvador.app.client.component.subcomponent.AddCheckoutAddressActivityComponent.Builder {
        private com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity seedInstance;

        @Override
        public void seedInstance(com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public com.obvador.app.client.component.subcomponent.AddCheckoutAddressActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity.class);
            // A new AddCheckoutAddressActivityModule and a new ValidatorModule per build.
            return new AddCheckoutAddressActivityComponentImpl(new com.obvador.app.client.di.AddCheckoutAddressActivityModule(),
                    new ValidatorModule(), seedInstance);
        }
    }

    /**
     * The checkout's add-address screen: the address form (country picker over the countries the app serves), checked by
     * the address form validator, posted to the user's addresses and returned to the screen that opened it.
     */
    private final class AddCheckoutAddressActivityComponentImpl
            implements com.obvador.app.client.component.subcomponent.AddCheckoutAddressActivityComponent {
        /**
         * Provides the country list, the cart service and several wrappers for this screen.
         */
        private final com.obvador.app.client.di.AddCheckoutAddressActivityModule module;

        private final ValidatorModule validatorModule;

        private final com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity seedInstance;

        private AddCheckoutAddressActivityComponentImpl(com.obvador.app.client.di.AddCheckoutAddressActivityModule moduleParam,
                ValidatorModule validatorModuleParam,
                com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity seedInstanceParam) {
            this.module = moduleParam;
            this.validatorModule = validatorModuleParam;
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivity arg0) {
            // Shared by the country picker, the repository model and the activity's country config
            // member.
            GetCurrentCountryConfig getCurrentCountryConfig = koin(GetCurrentCountryConfig.class).get();
            // Unlike the address book forms, this picker takes its country list from
            // module.provideOrderService() instead of Koin's CountryRegistry.
            AddressBookDelegate form = new AddressBookDelegate(
                    new AddressCountryPickerViewModel(new PickerDialogWrapper(seedInstance), module.provideOrderService(), getCurrentCountryConfig),
                    new AddressBookStateBuilder());
            // The checkout add-address view model, built from the presenter over the repository
            // model, the shared form validator, the module's cart service, an adapter around the
            // mapper and a navigator on the seeded activity. Each part passes through a module
            // method.
            com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivityMembersInjector.injectAddAddressViewModel(arg0,
                    com.obvador.app.client.di.CheckoutStepFactory2.provideCheckoutView(module,
                            new com.obvador.app.client.view.checkout.CheckoutAddAddressViewModel(
                                    com.obvador.app.client.di.CheckoutPresenterFactory.provideCheckoutPresenter(module,
                                            new com.obvador.app.client.view.checkout.RepositoryModel(form, getCurrentCountryConfig)),
                                    ProvideAddressAdapterFactory.provide(validatorModule, getAddressFormValidator(validatorModule)),
                                    module.provideCartService(),
                                    com.obvador.app.client.di.ValidatorFactory.provideCheckoutAdapter(module, new AddAddressAdapter(
                                            com.obvador.app.client.di.PricesBinderFactory.providePricesBinder(module, new AddressBookMapper()))),
                                    new com.obvador.app.client.view.checkout.addresses.AddressActivityNavigator(seedInstance, ""))));
            // The same country config the form uses.
            com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivityMembersInjector.injectCountryConfigProvider(arg0,
                    getCurrentCountryConfig);
            // A progress dialog bound to the seeded activity.
            com.obvador.app.client.view.checkout.MissguidedAddCheckoutAddressActivityMembersInjector.injectProgressDialogWrapper(arg0,
                    new ProgressDialogWrapper(seedInstance));
        }
    }

    private final class EditAccountActivityComponentBuilder extends EditAccountActivityComponent.Builder {
        private MsgEditAccountActivity seedInstance;

        @Override
        public void seedInstance(MsgEditAccountActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public EditAccountActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MsgEditAccountActivity.class);
            // A MsgEditAccountActivityComponent object serves as this component's module; each
            // build creates a new one.
            return new EditAccountActivityComponentImpl(new MsgEditAccountActivityComponent(), seedInstance);
        }
    }

    /**
     * The edit-account screen: its form, checked by the account form validator, mapped to a profile
     * update and saved through the account interactor of the Koin graph; the progress dialog follows
     * the save.
     */
    private final class EditAccountActivityComponentImpl implements EditAccountActivityComponent {
        /**
         * Passed to every factory below as their module.
         */
        private final MsgEditAccountActivityComponent msgEditAccountActivityComponent;

        private final MsgEditAccountActivity seedInstance;

        private EditAccountActivityComponentImpl(MsgEditAccountActivityComponent msgEditAccountActivityComponentParam,
                MsgEditAccountActivity seedInstanceParam) {
            this.msgEditAccountActivityComponent = msgEditAccountActivityComponentParam;
            this.seedInstance = seedInstanceParam;
        }

        /**
         * Builds the edit-account view model once per injection.
         */
        @Override
        public void inject(MsgEditAccountActivity arg0) {
            // A koin provider: each get asks Koin again, so BaseFormValidator and the account form
            // validator factory may each receive their own lookup.
            Provider<FieldValidator> fieldValidatorProvider = koin(FieldValidator.class);
            // A new BaseFormValidator per get, built over the FieldValidator looked up at that
            // moment.
            Provider<BaseFormValidator> baseFormValidatorProvider = () -> new BaseFormValidator(fieldValidatorProvider.get());
            // The interactor factory builds the view model once, here. The navigator and tracker
            // suppliers create new objects whenever the factory calls them, and PreferencesHelper
            // is passed as a koin provider.
            MsgEditAccountActivityInjector.injectViewModel(arg0, AccountUpdateInteractorFactory.create(
                    msgEditAccountActivityComponent,
                    AccountFormModel::new,
                    AccountUpdatePresenterFactory.create(msgEditAccountActivityComponent,
                            AccountFormValidatorFactory.create(baseFormValidatorProvider, fieldValidatorProvider)),
                    AccountUpdateModelFactory.create(msgEditAccountActivityComponent, AccountRequestMapperImplFactory.getInstance()),
                    () -> new ActivityNavigator(seedInstance),
                    () -> new AccountAnalyticsTracker(koin(Analytics.class).get()),
                    koin(PreferencesHelper.class)).get());
            // A progress dialog bound to the seeded activity.
            MsgEditAccountActivityInjector.injectAccountRepository(arg0, new ProgressDialogWrapper(seedInstance));
        }
    }

    private final class RegisterAccountActivityComponentBuilder extends RegisterAccountActivityComponent.Builder {
        private MissguidedRegisterAccountActivity seedInstance;

        @Override
        public void seedInstance(MissguidedRegisterAccountActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public RegisterAccountActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedRegisterAccountActivity.class);
            return new RegisterAccountActivityComponentImpl(seedInstance);
        }
    }

    /**
     * The register screen: its form, checked by the account form rules and the email check, mapped
     * to a new profile (CreateProfileRequestMapper) and sent through the Koin account repository;
     * the account returned is saved as the signed-in user. The progress dialog follows the send.
     */
    private final class RegisterAccountActivityComponentImpl implements RegisterAccountActivityComponent {
        private final MissguidedRegisterAccountActivity seedInstance;

        private RegisterAccountActivityComponentImpl(MissguidedRegisterAccountActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(MissguidedRegisterAccountActivity arg0) {
            // Looked up once and shared by BaseFormValidator and the view model.
            FieldValidator fieldValidator = koin(FieldValidator.class).get();
            // A new form model per injection; the account repository and the profile update action
            // are resolved from Koin now.
            MissguidedRegisterAccountActivityInjector.injectViewModel(arg0, new RegisterAccountViewModelImpl(
                    new AccountFormModel(),
                    new BaseFormValidator(fieldValidator),
                    fieldValidator,
                    new CreateProfileRequestMapper(),
                    koin(com.obvador.app.platform.repository2.AccountRepository.class).get(),
                    koin(com.obvador.app.platform.session.account.AccountProfileUpdateAction.class).get(),
                    new ActivityNavigator(seedInstance)));
            // A progress dialog bound to the seeded activity.
            MissguidedRegisterAccountActivityInjector.injectAccountRepository(arg0, new ProgressDialogWrapper(seedInstance));
        }
    }

    private final class LoginActivityComponentBuilder extends com.obvador.app.client.component.subcomponent.LoginActivityComponent.Builder {
        private com.obvador.app.client.view.account.MsgLoginActivity seedInstance;

        @Override
        public void seedInstance(com.obvador.app.client.view.account.MsgLoginActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public com.obvador.app.client.component.subcomponent.LoginActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, com.obvador.app.client.view.account.MsgLoginActivity.class);
            // A new LoginActivityModule per build.
            return new LoginActivityComponentImpl(new com.obvador.app.client.di.LoginActivityModule(), seedInstance);
        }
    }

    /**
     * The login screen: its fields, checked by the email and password validators, sent through the
     * Koin login use case; on success the profile is saved, the bag count refreshed (the use case
     * the country switcher module picks by useNewCart) and the wishlist synced when useNewWishlist
     * is on.
     */
    private final class LoginActivityComponentImpl implements com.obvador.app.client.component.subcomponent.LoginActivityComponent {
        /**
         * Supplies the login view model input and the view binder wrapper.
         */
        private final com.obvador.app.client.di.LoginActivityModule loginActivityModule;

        private final com.obvador.app.client.view.account.MsgLoginActivity seedInstance;

        private LoginActivityComponentImpl(com.obvador.app.client.di.LoginActivityModule loginActivityModuleParam,
                com.obvador.app.client.view.account.MsgLoginActivity seedInstanceParam) {
            this.loginActivityModule = loginActivityModuleParam;
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(com.obvador.app.client.view.account.MsgLoginActivity arg0) {
            // Shared by the login view model and the activity's tracker member.
            final ActivityNavigator navigator = new ActivityNavigator(seedInstance);
            // Looked up once for the three analytics-backed trackers.
            final Analytics analytics = koin(Analytics.class).get();
            // Shared by the email validator and the password validator.
            final FieldValidator fieldValidator = koin(FieldValidator.class).get();
            // A supplier, not an instance: each get builds a new LoginViewModelImpl and reads the
            // email length limit and the useNewWishlist flag from resources at that moment. How
            // often it is called is up to LoginScreenFactory. A new CountrySwitcherModule supplies
            // the bag count use case, over the seeded activity and a BagService on Koin's CartApi.
            final Provider<com.obvador.app.platform.account.login.viewmodel.LoginViewModel> viewModelProvider =
                    () -> new com.obvador.app.platform.account.login.viewmodel.LoginViewModelImpl(
                            new com.obvador.app.platform.account.login.validation.LoginFieldValidatorImpl(
                                    new com.obvador.app.platform.fields.EmailFieldValidator(fieldValidator,
                                            seedInstance.getResources().getInteger(R.integer.field_validator_email_max_limit)),
                                    new com.obvador.app.platform.account.fields.validators.PasswordFieldValidator(fieldValidator)),
                            new com.obvador.app.platform.account.login.mapper.LoginRequestMapperImpl(),
                            com.obvador.app.client.di.ShippingServiceFactory.create(new CountrySwitcherModule(), () -> seedInstance,
                                    () -> new com.obvador.app.platform.data.service.model.BagService(KoinJavaComponent.get(
                                            com.obvador.platform.component.checkout.data.datasource.network.api.CartApi.class))).get(),
                            loginActivityModule.getLoginViewModel(),
                            new AccountAnalyticsTracker(analytics),
                            navigator,
                            koin(com.obvador.app.platform.session.account.AccountProfileUpdateAction.class).get(),
                            koin(com.obvador.app.platform.domain.session.profile.ProfileRepository.class).get(),
                            new AnalyticsUserTracker(analytics),
                            new AddToBagAnalyticsTracker(analytics),
                            new AccountFormModel(),
                            new shared.platform.core.features.wishlist.domain.usecases.SyncWishlist(
                                    koin(com.obvador.app.platform.core.service.WishListRepository.class).get(),
                                    koin(com.obvador.app.platform.countrysetup.WishListHelper.class).get()),
                            seedInstance.getResources().getBoolean(R.bool.useNewWishlist));
            // The view binder comes from the module around LoginScreenFactory, which receives the
            // activity, the message and dialog suppliers and the view model supplier. get builds
            // the binder now.
            arg0.setViewBinder(com.obvador.app.client.di.ProvideResultFactory.create(loginActivityModule,
                    com.obvador.app.client.view.account.login.LoginScreenFactory.create(() -> seedInstance,
                            () -> new MessageDisplayer(new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)),
                            () -> new CustomDialog(seedInstance), viewModelProvider)).get());
            // The same navigator the view model uses.
            com.obvador.app.client.view.account.MsgLoginActivityInjector.injectTracker(arg0, navigator);
        }
    }

    private final class RecentProductsActivityComponentBuilder extends RecentProductsActivityComponent.Builder {
        private MissguidedRecentProductsActivity seedInstance;

        @Override
        public void seedInstance(MissguidedRecentProductsActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public RecentProductsActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedRecentProductsActivity.class);
            // The component keeps the seed for the navigator of its rows.
            return new RecentProductsActivityComponentImpl(seedInstance);
        }
    }

    /**
     * The recently viewed screen: a product grid whose rows open the product through the screen's
     * navigator, and the recent products repository of the Koin graph for loading and clearing.
     */
    private final class RecentProductsActivityComponentImpl implements RecentProductsActivityComponent {
        private final MissguidedRecentProductsActivity seedInstance;

        private RecentProductsActivityComponentImpl(MissguidedRecentProductsActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(MissguidedRecentProductsActivity arg0) {
            // One repository instance for loading, caching and clearing recent products.
            RecentProductsRepository repository = KoinJavaComponent.get(RecentProductsRepository.class);
            // Rows open products through a navigation delegate on a new navigator for the seeded
            // activity.
            RecentProductsInjector.injectProductsAdapter(arg0, new ProductAdapter(new RecentProductsItemFactory(
                    new RecentlyViewedNavigationDelegate(new ActivityNavigator(seedInstance)))));
            // The loader reads from that same repository.
            RecentProductsInjector.injectRecentProductsStore(arg0, new RecentProductsLoader(repository));
            // The cache use case combines the repository with Koin's SharedPreferences.
            RecentProductsInjector.injectRecentProductsCache(arg0, new ProductDetailUseCase(repository,
                    KoinJavaComponent.get(android.content.SharedPreferences.class)));
            // The repository itself acts as the clearer.
            RecentProductsInjector.injectRecentProductsClearer(arg0, repository);
        }
    }

    private final class ReviewsActivityComponentBuilder extends ReviewsActivityComponent.Builder {
        private ReviewsActivity seedInstance;

        @Override
        public void seedInstance(ReviewsActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ReviewsActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ReviewsActivity.class);
            // The component keeps the seed to read the product and bind dialogs.
            return new ReviewsActivityComponentImpl(seedInstance);
        }
    }

    /**
     * The reviews screen of the product in its intent, loaded for the current country through the
     * review repository of the Koin graph.
     */
    private final class ReviewsActivityComponentImpl implements ReviewsActivityComponent {
        private final ReviewsActivity seedInstance;

        private ReviewsActivityComponentImpl(ReviewsActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        @Override
        public void inject(ReviewsActivity arg0) {
            // One adapter per screen, shared by the activity (which disposes it) and its binder.
            RxRecyclerViewAdapter<Review> adapter = new RxRecyclerViewAdapter<>(new ReviewItemViewHolderFactory());
            // The product comes from the seeded activity. Reviews are fetched through Koin's
            // review repository together with the country config repository.
            arg0.viewModel = new ReviewsViewModel(seedInstance.getProduct(), new ReviewSourceImpl(
                    KoinJavaComponent.get(ReviewRepository.class), KoinJavaComponent.get(CountryConfigRepository.class)));
            arg0.adapter = adapter;
            // The binder gets dialogs on the seeded activity and the same adapter as the field
            // above.
            arg0.viewBinder = new ReviewsViewBinder(seedInstance, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)), adapter);
        }
    }

    private final class CheckoutV2ActivityComponentBuilder extends CheckoutV2ActivityComponent.Builder {
        private CheckoutV2Activity seedInstance;

        @Override
        public void seedInstance(CheckoutV2Activity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public CheckoutV2ActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CheckoutV2Activity.class);
            // The seed is checked, then dropped; the component needs nothing from the activity.
            return new CheckoutV2ActivityComponentImpl();
        }
    }

    /**
     * The web checkout: its presenter (made when the page loads), the exit policy of the settings and
     * the location permission requester of the Koin graph.
     */
    private final class CheckoutV2ActivityComponentImpl implements CheckoutV2ActivityComponent {

        @Override
        public void inject(CheckoutV2Activity arg0) {
            // DoubleCheck.lazy gives a Lazy whose first get calls the constructor; every later get
            // returns that same presenter.
            CheckoutActivityInjector.injectPresenterProvider(arg0, DoubleCheck.lazy(CheckoutPresenterImpl::new));
            // A new exit policy per injection.
            CheckoutActivityInjector.injectExitPolicy(arg0, new SettingsExitPolicy());
            // Resolved from Koin at injection, without activity parameters.
            CheckoutActivityInjector.injectPermissionRequester(arg0, KoinJavaComponent.get(LocationPermissionRequester.class));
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
            // The component keeps the seed to read the order and bind dialogs.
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
            // The order comes from the seeded activity; its details come through Koin's order
            // repository.
            arg0.viewModel = new OrderDetailsViewModel(
                    seedInstance.getOrder(), KoinJavaComponent.get(OrderRepository.class));
            arg0.adapter = adapter;
            // The binder gets dialogs on the seeded activity and the same adapter as the field
            // above.
            arg0.viewBinder = new OrderDetailsViewBinder(seedInstance, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)), adapter);
        }
    }

    /** A binding the Koin graph holds, looked up each time it is provided. */
    private static <T> Provider<T> koin(final Class<T> type) {
        // Creating the provider touches nothing in Koin, so a missing definition shows up only at
        // the first get. Each get is a new lookup: a Koin single returns the same object every
        // time, a Koin factory returns a new one.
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
            // A new CheckoutModule and a new PaymentModule per build; the payment module is used
            // only during wiring.
            return new NativeCheckoutActivityComponentImpl(new CheckoutModule(), new PaymentModule(), seedInstance);
        }
    }

    /**
     * The checkout screen's graph: one NativeCheckoutViewModel per screen, shared by the section view
     * models and the delivery option sheet. The repositories, settings and trackers come from Koin.
     */
    private final class NativeCheckoutActivityComponentImpl implements NativeCheckoutActivityComponent {
        /**
         * Kept for the getters, which ask it for the navigator, formatter, price strings and view
         * wrappers at inject time.
         */
        private final CheckoutModule checkoutModule;

        private final NativeCheckoutActivity seedInstance;

        /**
         * Assigned in initialize. The delivery sheet's component reads this field from its
         * enclosing component, which is how the sheet reaches the activity's instance.
         */
        private Provider<NativeCheckoutViewModel> nativeCheckoutViewModelProvider;

        /**
         * Not cached here. It is read three times in getCheckoutViewImpl and also passed to the
         * interactor and result factories.
         */
        private Provider<CheckoutAnalyticsTracker> checkoutAnalyticsTrackerProvider;

        /**
         * Given to the interactor and result factories and read once in getCheckoutViewImpl.
         */
        private Provider<CheckoutAddressTracking> checkoutAddressTrackingProvider;

        /**
         * A koin provider, resolved again at each get.
         */
        private Provider<AddressRepository> addressRepositoryProvider;

        /**
         * Serves the single fragment entry in getFragmentInjector.
         */
        private Provider<CheckoutComponent.Builder> checkoutComponentBuilderProvider;

        private NativeCheckoutActivityComponentImpl(CheckoutModule checkoutModuleParam, PaymentModule paymentModule,
                NativeCheckoutActivity seedInstanceParam) {
            this.checkoutModule = checkoutModuleParam;
            this.seedInstance = seedInstanceParam;
            // Wiring runs in the constructor, so every provider field is set before inject.
            initialize(paymentModule);
        }

        /**
         * Order matters: the address repository provider and the tracker providers are passed by
         * value to the factories below. Each must be assigned before its first use, or the factory
         * would receive null.
         */
        private void initialize(final PaymentModule paymentModule) {
            this.addressRepositoryProvider = koin(AddressRepository.class);
            this.checkoutAnalyticsTrackerProvider = CoreStorageFactory.create(
                    koin(Analytics.class), koin(CountryConfigRepository.class));
            this.checkoutAddressTrackingProvider = LocalStorageFactory.create(koin(Analytics.class));
            final Provider<PreferencesHelper> preferencesHelperProvider = koin(PreferencesHelper.class);
            // A new V2CheckoutTracker per get, over Koin's Analytics.
            final Provider<V2CheckoutTracker> v2CheckoutTrackerProvider = new Provider<V2CheckoutTracker>() {
                @Override
                public V2CheckoutTracker get() {
                    return new V2CheckoutTracker(KoinJavaComponent.get(Analytics.class));
                }
            };
            // The interactor factory takes eight inputs: the address repository, app settings, the
            // v2 and checkout trackers, address tracking, SingletonFactory2's provider,
            // PreferencesHelper and the module's app config.
            final Provider<NativeCheckoutInteractor> interactorProvider = SettingsFactory.create(
                    addressRepositoryProvider, koin(AppSettings.class), v2CheckoutTrackerProvider,
                    checkoutAnalyticsTrackerProvider, checkoutAddressTrackingProvider, SingletonFactory2.create(),
                    preferencesHelperProvider, AppConfigFactory.create(checkoutModule));
            // A new KlarnaRepository per get, over four Koin bindings.
            final Provider<KlarnaRepository> klarnaRepositoryProvider = new Provider<KlarnaRepository>() {
                @Override
                public KlarnaRepository get() {
                    return new KlarnaRepository(KoinJavaComponent.get(DeeplinkSource.class),
                            KoinJavaComponent.get(KlarnaDisabledOrderStore.class),
                            KoinJavaComponent.get(FeatureSettings.class),
                            KoinJavaComponent.get(NetworkErrorHandler.class));
                }
            };
            // Reads the Stripe public key from the checkout module at each get.
            final Provider<String> stripePublicKeyProvider = new Provider<String>() {
                @Override
                public String get() {
                    return checkoutModule.stripePublicKey();
                }
            };
            // Stripe access: the module's Stripe factory gets the seeded activity as Context and
            // the key provider, and PaymentServiceFactory combines that with the result mapper.
            final Provider<RemoteDataSource> stripeRepositoryProvider = PaymentServiceFactory.create(paymentModule,
                    StripeModule_ProvideStripeFactory.create(paymentModule, new Provider<Context>() {
                        @Override
                        public Context get() {
                            return seedInstance;
                        }
                    }, stripePublicKeyProvider),
                    ResultMapperFactory.create(paymentModule));
            // The cached view model, built by HomeModuleFactory from the interactor, the result,
            // list and item factories, the address repository, the tracker, the module's address
            // provider, resources, Klarna details, Stripe and two address and settings factories.
            // The raw cast lets the Klarna repository provider fit DetailModelFactory's parameter.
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
            // A new CheckoutComponentBuilder per get, so each delivery option sheet gets its own
            // component.
            this.checkoutComponentBuilderProvider = new Provider<CheckoutComponent.Builder>() {
                @Override
                public CheckoutComponent.Builder get() {
                    return new CheckoutComponentBuilder();
                }
            };
        }

        /**
         * Asks the module for a navigator on every call; getCheckoutViewImpl calls this four
         * times.
         */
        private Navigator getNavigator() {
            return checkoutModule.navigator(seedInstance);
        }

        /**
         * A new AddressFormatterImpl per call, passed through the module; getCheckoutViewImpl
         * calls this twice.
         */
        private AddressFormatter getAddressFormatter() {
            return ProvidesCheckoutFactory.provideCheckout(checkoutModule, new AddressFormatterImpl());
        }

        /**
         * Called twice in getCheckoutViewImpl and once per delivery sheet injection.
         */
        private PricesStringProvider getPricesStringProvider() {
            return PricesStringFactory.providePricesStringProvider(checkoutModule);
        }

        /**
         * The first get of the cached view model happens here, during inject, so every section
         * below shares it. ResourceProvider is looked up once for all of them.
         */
        private CheckoutViewImpl getCheckoutViewImpl() {
            NativeCheckoutViewModel useCase = nativeCheckoutViewModelProvider.get();
            ResourceProvider resourceProvider = KoinJavaComponent.get(ResourceProvider.class);
            // Arguments in constructor order: the bag carousel over the observable the module
            // derives from the view model, address selection, address fields, the main checkout
            // view model, form state, voucher, the view model itself, a navigator, preferences and
            // address tracking.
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

        /**
         * A single entry, the delivery option sheet, and an empty string map; any other fragment
         * injected through this injector throws IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> getFragmentInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
                            .put(DeliveryOptionSelectionFragment.class, (Provider) checkoutComponentBuilderProvider)
                            .build(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Sets the fragment injector, the locale provider and the progress wrapper, then the
         * checkout view. Building the view performs the shared view model's first get.
         */
        @Override
        public void inject(NativeCheckoutActivity arg0) {
            NativeCheckoutActivityMembersInjector.injectFragmentInjector(arg0, getFragmentInjector());
            NativeCheckoutActivityMembersInjector.injectLocaleProvider(arg0, KoinJavaComponent.get(GetCurrentCountryConfig.class));
            NativeCheckoutActivityMembersInjector.injectCartBinder(arg0, new ProgressDialogWrapper(seedInstance));
            // CheckoutFactory2 passes the assembled CheckoutViewImpl through the module before it
            // becomes the activity's view model.
            NativeCheckoutActivityMembersInjector.injectViewModel(arg0,
                    CheckoutFactory2.provideCheckout(checkoutModule, getCheckoutViewImpl()));
        }

        /**
         * Nested inside the activity component, so the sheet's component can read the activity's
         * provider fields.
         */
        private final class CheckoutComponentBuilder extends CheckoutComponent.Builder {
            private DeliveryOptionSelectionFragment seedInstance;

            @Override
            public void seedInstance(DeliveryOptionSelectionFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }

            @Override
            public CheckoutComponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, DeliveryOptionSelectionFragment.class);
                // Builds the component for the seeded sheet.
                return new CheckoutComponentImpl(seedInstance);
            }
        }

        /** The delivery option sheet: its view model works on the screen's NativeCheckoutViewModel. */
        private final class CheckoutComponentImpl implements CheckoutComponent {
            /**
             * The sheet. Its context is read only when the error dialog factory's provider runs.
             */
            private final DeliveryOptionSelectionFragment seedInstance;

            private CheckoutComponentImpl(DeliveryOptionSelectionFragment seedInstanceParam) {
                this.seedInstance = seedInstanceParam;
            }

            @Override
            public void inject(DeliveryOptionSelectionFragment arg0) {
                // ProfileFactory works over the activity component's cached view model provider,
                // so the sheet's use case acts on the activity's instance.
                Provider<DeliveryOptionSelectionUseCase> useCaseProvider =
                        ProfileFactory.create(nativeCheckoutViewModelProvider, addressRepositoryProvider);
                // requireContext runs only when the factory asks the provider; if that happens
                // while the sheet is detached, it throws IllegalStateException. The view model is
                // built at once by get.
                DeliveryOptionSelectionViewModel viewModel = OrderSummaryFactory.create(new Provider<ErrorDialogMessageFactory>() {
                    @Override
                    public ErrorDialogMessageFactory get() {
                        return new ErrorDialogMessageFactory(seedInstance.requireContext());
                    }
                }, useCaseProvider).get();
                // The same view model also goes to the DeliveryOptionAdapter below.
                OrderSummaryInjector.injectNavigator(arg0, viewModel);
                // Dialogs are built on the activity, reached through
                // NativeCheckoutActivityComponentImpl.this because this component's own
                // seedInstance is the fragment.
                OrderSummaryInjector.injectErrorHandler(arg0, new MessageDisplayer(new CustomSnackBar(),
                        new CustomDialog(NativeCheckoutActivityComponentImpl.this.seedInstance),
                        new ProgressDialog2(NativeCheckoutActivityComponentImpl.this.seedInstance)));
                // Prices are formatted through the enclosing component's getter; resources come
                // from Koin.
                OrderSummaryInjector.injectPresenter(arg0, new DeliveryOptionAdapter(viewModel,
                        getPricesStringProvider(), KoinJavaComponent.get(ResourceProvider.class)));
            }
        }
    }

    private final class CardActivityComponentBuilder extends CardActivityComponent.Builder {
        private CardActivity seedInstance;

        @Override
        public void seedInstance(CardActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public CardActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CardActivity.class);
            // A new CardModule and a new PaymentModule per build.
            return new CardActivityComponentImpl(new CardModule(), new PaymentModule(), seedInstance);
        }
    }

    /**
     * The card screen: a billing address from the checkout addresses, then the Stripe card input. Both fragments share
     * the screen's view models.
     */
    private final class CardActivityComponentImpl implements CardActivityComponent {
        /**
         * Used as the Context for Stripe and for the dialogs, and wrapped as a Provider.
         */
        private final CardActivity seedInstance;

        /**
         * Cached: the address fragment's view model, its adapter and CardViewModel all receive
         * this one instance.
         */
        private Provider<com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel> addressViewModelProvider;

        /**
         * Cached: shared by the Stripe card input fragment and CardViewModel.
         */
        private Provider<com.obvador.app.client.stripe.view.StripeCardViewModel> stripeViewModelProvider;

        /**
         * The cached card navigator, used by the address view factory and by CardViewModel.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.card.CardAddressNavigator> navigatorProvider;

        /**
         * Not cached; read once in inject.
         */
        private Provider<com.obvador.app.client.navigation.Navigator> activityNavigatorProvider;

        /**
         * All wiring is done in the constructor, so the fields are set before inject.
         */
        private CardActivityComponentImpl(final CardModule module, final PaymentModule paymentModule,
                CardActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
            // Wraps the seeded activity for the factories that take a Provider.
            final Provider<CardActivity> activityProvider = InstanceFactory.create(seedInstance);
            // A new ErrorDialogMessageFactory on the activity per get.
            final Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider = new Provider<ErrorDialogMessageFactory>() {
                @Override
                public ErrorDialogMessageFactory get() {
                    return new ErrorDialogMessageFactory(seedInstance);
                }
            };
            // Must be assigned before the address view model, because that factory receives this
            // field's value, which would otherwise be null.
            this.navigatorProvider = DoubleCheck.provider(
                    com.obvador.app.client.checkout.card.di.CardPresenterFactory.create(module, activityProvider));
            // The address list, built from SearchFactory over the card router and Koin's address
            // repository, error dialogs, the address view factory over the card navigator, and the
            // country config.
            this.addressViewModelProvider = DoubleCheck.provider(
                    com.obvador.app.client.checkout.card.di.CardAddressContractFactory.create(module, AddressesPresenterFactory.create(
                            SearchFactory.create(com.obvador.app.client.checkout.card.di.CardRouterFactory.create(module, activityProvider),
                                    koin(AddressRepository.class)),
                            errorDialogMessageFactoryProvider,
                            com.obvador.app.client.checkout.card.di.CardAddressViewFactory.create(module, navigatorProvider),
                            koin(GetCurrentCountryConfig.class))));
            // Same Stripe wiring as the checkout screen, but the key comes from CardModule's
            // StringValueFactory.
            final Provider<RemoteDataSource> stripeRepositoryProvider = PaymentServiceFactory.create(paymentModule,
                    StripeModule_ProvideStripeFactory.create(paymentModule, new Provider<Context>() {
                        @Override
                        public Context get() {
                            return seedInstance;
                        }
                    }, com.obvador.app.client.checkout.card.di.StringValueFactory.create(module)),
                    ResultMapperFactory.create(paymentModule));
            // The Stripe card view model: a presenter over Stripe, error dialogs, and a card
            // navigator that carries a checkout analytics tracker.
            this.stripeViewModelProvider = DoubleCheck.provider(com.obvador.app.client.checkout.card.di.StripeViewFactory.create(module,
                    com.obvador.app.client.stripe.view.StripePresenterFactory.create(stripeRepositoryProvider,
                            errorDialogMessageFactoryProvider,
                            com.obvador.app.client.checkout.card.di.CardNavigatorFactory.create(module,
                                    CoreStorageFactory.create(koin(Analytics.class), koin(CountryConfigRepository.class))))));
            // The raw cast lets the CardActivity provider fit the factory's parameter.
            this.activityNavigatorProvider = com.obvador.app.client.checkout.card.di.AppActivityServiceFactory.create(module,
                    (Provider) activityProvider);
        }

        /**
         * A new displayer per call, so each fragment gets its own.
         */
        private MessageDisplayer getMessageDisplayer() {
            return new MessageDisplayer(new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance));
        }

        @Override
        public void inject(CardActivity arg0) {
            // Each get makes a new AddressModuleBase whose seedInstance does nothing. Its build
            // returns an injector that fills any AddressSelectionFragment from the shared
            // providers, so the seed is never needed.
            final Provider<Object> addressFragmentInjectorProvider = new Provider<Object>() {
                @Override
                public Object get() {
                    return new AddressModule.AddressModuleBase() {
                        @Override
                        public void seedInstance(AddressSelectionFragment instance) {
                        }

                        @Override
                        public AddressModule build() {
                            return new AddressModule() {
                                @Override
                                public void inject(AddressSelectionFragment fragment) {
                                    // The view model and the adapter get the same cached instance.
                                    AddressesFragmentMembersInjector.injectViewModel(fragment, addressViewModelProvider.get());
                                    AddressesFragmentMembersInjector.injectAdapter(fragment,
                                            new com.obvador.app.client.view.checkout.addresses.AddressAdapter(addressViewModelProvider.get()));
                                    // Messages shown through dialogs on the activity.
                                    AddressesFragmentMembersInjector.injectMessageHandler(fragment, getMessageDisplayer());
                                }
                            };
                        }
                    };
                }
            };
            // Same pattern for the Stripe card input fragment.
            final Provider<Object> cardFragmentInjectorProvider = new Provider<Object>() {
                @Override
                public Object get() {
                    return new com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails.CardConfigurationSubcomponent.CardConfigurationSubcomponentBase() {
                        @Override
                        public void seedInstance(com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardInputFragment instance) {
                        }

                        @Override
                        public com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails.CardConfigurationSubcomponent build() {
                            return new com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails.CardConfigurationSubcomponent() {
                                @Override
                                public void inject(com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardInputFragment fragment) {
                                    com.obvador.app.client.view.checkout.paymentmethod.card.configuration.CardConfigurationInjector.injectHelper(
                                            fragment, getMessageDisplayer());
                                    // The fragment receives the cached Stripe card view model.
                                    com.obvador.app.client.view.checkout.paymentmethod.card.configuration.CardConfigurationInjector.injectStringProvider(
                                            fragment, stripeViewModelProvider.get());
                                }
                            };
                        }
                    };
                }
            };
            // Two fragment entries; any other fragment class injected through this injector throws
            // IllegalArgumentException.
            CardActivityInjector.injectNavigator(arg0, DispatchingAndroidInjector_Factory.<Object>newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
                            .put(AddressSelectionFragment.class, (Provider) addressFragmentInjectorProvider)
                            .put(com.obvador.app.client.view.checkout.paymentmethod.card.configuration.StripeCardInputFragment.class,
                                    (Provider) cardFragmentInjectorProvider)
                            .build(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            // The activity navigator from CardModule.
            CardActivityInjector.injectCardService(arg0, activityNavigatorProvider.get());
            // Built from the three cached objects, the same instances the fragments receive.
            CardActivityInjector.injectPresenter(arg0, new com.obvador.app.client.view.checkout.paymentmethod.card.CardViewModel(
                    addressViewModelProvider.get(), stripeViewModelProvider.get(), navigatorProvider.get()));
        }
    }

    private final class KlarnaPaymentActivityComponentBuilder extends KlarnaPaymentActivityComponent.Builder {
        private KlarnaPaymentActivity seedInstance;

        @Override
        public void seedInstance(KlarnaPaymentActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public KlarnaPaymentActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, KlarnaPaymentActivity.class);
            // A new KlarnaPaymentModule and a new CheckoutModule per build.
            return new KlarnaPaymentActivityComponentImpl(new KlarnaPaymentModule(), new CheckoutModule(), seedInstance);
        }
    }

    /**
     * Klarna pay later's payment screen for the order in its intent: the date of birth updates the Klarna source, the
     * authorization step places the order; both fragments share the screen's view models.
     */
    private final class KlarnaPaymentActivityComponentImpl implements KlarnaPaymentActivityComponent {
        /**
         * Used for the order, the navigator, the dialogs and as the Context.
         */
        private final KlarnaPaymentActivity seedInstance;

        /**
         * The cached navigator shared by the three view models.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator> navigatorProvider;

        /**
         * The cached date-of-birth view model, shared by the configuration fragment and the screen
         * view model.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel> dobViewModelProvider;

        /**
         * The cached authorization view model, shared by the authorization fragment and the screen
         * view model.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel> authorizationViewModelProvider;

        /**
         * The cached screen view model, built from the two above.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentViewModel> viewModelProvider;

        private KlarnaPaymentActivityComponentImpl(final KlarnaPaymentModule module, final CheckoutModule checkoutModule,
                KlarnaPaymentActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
            // The order is read from the activity once, while the component is built. The same
            // object goes to both step view models and to the source creator.
            final com.obvador.app.client.checkout.CheckoutOrder order = module.provideKlarnaRouter(seedInstance);
            // A new repository per get, so the status updater and the source creator each get
            // their own.
            final Provider<KlarnaRepository> klarnaRepositoryProvider = new Provider<KlarnaRepository>() {
                @Override
                public KlarnaRepository get() {
                    return new KlarnaRepository(KoinJavaComponent.get(DeeplinkSource.class),
                            KoinJavaComponent.get(KlarnaDisabledOrderStore.class),
                            KoinJavaComponent.get(FeatureSettings.class),
                            KoinJavaComponent.get(NetworkErrorHandler.class));
                }
            };
            // Used by the status updater and the interactor.
            final Provider<CheckoutAnalyticsTracker> checkoutAnalyticsTrackerProvider = CoreStorageFactory.create(
                    koin(Analytics.class), koin(CountryConfigRepository.class));
            final Provider<V2CheckoutTracker> v2CheckoutTrackerProvider = new Provider<V2CheckoutTracker>() {
                @Override
                public V2CheckoutTracker get() {
                    return new V2CheckoutTracker(KoinJavaComponent.get(Analytics.class));
                }
            };
            // Same interactor wiring as the checkout screen. The differences: the app config comes
            // from the di.factory AppConfigFactory over KlarnaPaymentModule, and the address
            // repository and address tracking come straight from Koin.
            final Provider<NativeCheckoutInteractor> interactorProvider = SettingsFactory.create(
                    koin(AddressRepository.class), koin(AppSettings.class), v2CheckoutTrackerProvider,
                    checkoutAnalyticsTrackerProvider, LocalStorageFactory.create(koin(Analytics.class)), SingletonFactory2.create(),
                    koin(PreferencesHelper.class), com.obvador.app.client.di.factory.AppConfigFactory.create(module));
            // The module wraps a KlarnaPaymentNavigatorImpl built on the activity and on the
            // module's dialogs.
            this.navigatorProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator>() {
                        @Override
                        public com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigator get() {
                            return module.provideKlarnaPaymentNavigator(
                                    new com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentNavigatorImpl(
                                            seedInstance, module.provideDialogs(seedInstance)));
                        }
                    });
            // The module wraps the date-of-birth view model for the order.
            this.dobViewModelProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel>() {
                        @Override
                        public com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModel get() {
                            return module.provideKlarnaPaymentViewModel(
                                    new com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaDateOfBirthViewModelImpl(
                                            order, navigatorProvider.get()));
                        }
                    });
            // The authorization view model gets the order, the navigator and a status updater over
            // a repository and a checkout tracker.
            this.authorizationViewModelProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel>() {
                        @Override
                        public com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModel get() {
                            return module.provideKlarnaViewModel(
                                    new com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaPaymentViewModelImpl(
                                            order, navigatorProvider.get(),
                                            new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater(
                                                    klarnaRepositoryProvider.get(), checkoutAnalyticsTrackerProvider.get())));
                        }
                    });
            // The screen view model gets the cached step view models, error messages, the
            // navigator, a source creator with date of birth, and the interactor.
            this.viewModelProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentViewModel>() {
                        @Override
                        public com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentViewModel get() {
                            return new com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaPaymentViewModel(
                                    dobViewModelProvider.get(), authorizationViewModelProvider.get(),
                                    new ErrorDialogMessageFactory(seedInstance), navigatorProvider.get(),
                                    new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator(
                                            order, klarnaRepositoryProvider.get(), new com.obvador.app.client.bag.BagItemFactory()),
                                    interactorProvider.get());
                        }
                    });
        }

        /**
         * A new displayer per call: one for each fragment and one for the activity.
         */
        private MessageDisplayer getMessageDisplayer() {
            return new MessageDisplayer(new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance));
        }

        @Override
        public void inject(KlarnaPaymentActivity arg0) {
            // Each get returns a factory whose built injector fills any
            // KlarnaConfigurationFragment; the seed is ignored.
            final Provider<Object> dobFragmentInjectorProvider = new Provider<Object>() {
                @Override
                public Object get() {
                    return new com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails.KlarnaDetailsSubcomponent.KlarnaDetailsSubcomponentBase() {
                        @Override
                        public void seedInstance(com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfigurationFragment instance) {
                        }

                        @Override
                        public com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails.KlarnaDetailsSubcomponent build() {
                            return new com.obvador.app.client.di.factory.screen.checkout.payment.fragment.paymentdetails.KlarnaDetailsSubcomponent() {
                                @Override
                                public void inject(com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfigurationFragment fragment) {
                                    com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfirmInjector.injectHelper(
                                            fragment, getMessageDisplayer());
                                    // The fragment receives the cached date-of-birth view model.
                                    com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfirmInjector.injectStringProvider(
                                            fragment, dobViewModelProvider.get());
                                }
                            };
                        }
                    };
                }
            };
            // Same pattern for KlarnaAuthorizationFragment, with the authorization view model.
            final Provider<Object> authorizationFragmentInjectorProvider = new Provider<Object>() {
                @Override
                public Object get() {
                    return new com.obvador.app.client.di.factory.screen.checkout.payment.fragment.klarnacheckout.KlarnaCheckoutSubcomponent.KlarnaCheckoutSubcomponentBase() {
                        @Override
                        public void seedInstance(com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaAuthorizationFragment instance) {
                        }

                        @Override
                        public com.obvador.app.client.di.factory.screen.checkout.payment.fragment.klarnacheckout.KlarnaCheckoutSubcomponent build() {
                            return new com.obvador.app.client.di.factory.screen.checkout.payment.fragment.klarnacheckout.KlarnaCheckoutSubcomponent() {
                                @Override
                                public void inject(com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaAuthorizationFragment fragment) {
                                    com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaReviewInjector.injectHelper(
                                            fragment, getMessageDisplayer());
                                    // The fragment receives the cached authorization view model.
                                    com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaReviewInjector.injectStringProvider(
                                            fragment, authorizationViewModelProvider.get());
                                }
                            };
                        }
                    };
                }
            };
            // Two fragment entries; the string map is empty.
            KlarnaPaymentInjector.injectNavigator(arg0, DispatchingAndroidInjector_Factory.<Object>newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
                            .put(com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth.KlarnaConfigurationFragment.class,
                                    (Provider) dobFragmentInjectorProvider)
                            .put(com.obvador.app.client.view.checkout.paymentmethod.klarna.payment.KlarnaAuthorizationFragment.class,
                                    (Provider) authorizationFragmentInjectorProvider)
                            .build(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            // The activity's own message displayer.
            KlarnaPaymentInjector.injectErrorHandler(arg0, getMessageDisplayer());
            // This first get builds the cached chain: the navigator, both step view models and the
            // screen view model.
            KlarnaPaymentInjector.injectPresenter(arg0, viewModelProvider.get());
        }
    }

    private final class KlarnaSliceActivityComponentBuilder
            extends com.obvador.app.client.component.subcomponent.KlarnaSliceInInstallmentsPaymentActivityComponent.Builder {
        private com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity seedInstance;

        @Override
        public void seedInstance(com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public com.obvador.app.client.component.subcomponent.KlarnaSliceInInstallmentsPaymentActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance,
                    com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity.class);
            // A new KlarnaSliceInInstallmentsPaymentModule per build.
            return new KlarnaSliceActivityComponentImpl(
                    new com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInInstallmentsPaymentModule(),
                    seedInstance);
        }
    }

    /**
     * Klarna slice-in-3/4 for the order in the screen's intent: the price, the date of birth that updates the Klarna
     * source, the authorization stand-in, then the order is placed; the fragment shares the screen's presenter.
     */
    private final class KlarnaSliceActivityComponentImpl
            implements com.obvador.app.client.component.subcomponent.KlarnaSliceInInstallmentsPaymentActivityComponent {
        private final com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity seedInstance;

        /**
         * The cached navigator shared by the presenter and the screen view model.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsNavigator> navigatorProvider;

        /**
         * The cached presenter, shared by the installments fragment and the screen view model.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsContract> presenterProvider;

        /**
         * The cached screen view model.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsViewModel> viewModelProvider;

        private KlarnaSliceActivityComponentImpl(
                final com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInInstallmentsPaymentModule module,
                com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
            // Wraps the seeded activity for the factories that take a Provider.
            final Provider<com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity> activityProvider =
                    InstanceFactory.create(seedInstance);
            // Cached, so the order is taken from the activity once and shared by the details
            // factory and every source creator.
            final Provider<com.obvador.app.client.checkout.CheckoutOrder> orderProvider = DoubleCheck.provider(
                    com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceActivityFactory.create(module, activityProvider));
            // A new repository per get.
            final Provider<KlarnaRepository> klarnaRepositoryProvider = new Provider<KlarnaRepository>() {
                @Override
                public KlarnaRepository get() {
                    return new KlarnaRepository(KoinJavaComponent.get(DeeplinkSource.class),
                            KoinJavaComponent.get(KlarnaDisabledOrderStore.class),
                            KoinJavaComponent.get(FeatureSettings.class),
                            KoinJavaComponent.get(NetworkErrorHandler.class));
                }
            };
            // Used by every status updater and by the interactor.
            final Provider<CheckoutAnalyticsTracker> checkoutAnalyticsTrackerProvider = CoreStorageFactory.create(
                    koin(Analytics.class), koin(CountryConfigRepository.class));
            final Provider<V2CheckoutTracker> v2CheckoutTrackerProvider = new Provider<V2CheckoutTracker>() {
                @Override
                public V2CheckoutTracker get() {
                    return new V2CheckoutTracker(KoinJavaComponent.get(Analytics.class));
                }
            };
            // As on the pay-later screen, but the app config comes from AppConfigModule_Factory
            // over this module.
            final Provider<NativeCheckoutInteractor> interactorProvider = SettingsFactory.create(
                    koin(AddressRepository.class), koin(AppSettings.class), v2CheckoutTrackerProvider,
                    checkoutAnalyticsTrackerProvider, LocalStorageFactory.create(koin(Analytics.class)), SingletonFactory2.create(),
                    koin(PreferencesHelper.class),
                    com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.AppConfigModule_Factory.create(module));
            // A new ErrorDialogMessageFactory per get; the presenter and the view model each get
            // one.
            final Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider = new Provider<ErrorDialogMessageFactory>() {
                @Override
                public ErrorDialogMessageFactory get() {
                    return new ErrorDialogMessageFactory(seedInstance);
                }
            };
            // The module wraps the navigator that KlarnaSliceInstallmentsFactory builds from the
            // activity and the module's navigation. The raw cast fits the activity provider to
            // NavigationFactory.
            this.navigatorProvider = DoubleCheck.provider(
                    com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInstallmentsViewFactory.create(module,
                            com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsFactory.create(
                                    activityProvider,
                                    com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.NavigationFactory.create(module,
                                            (Provider) activityProvider))));
            // The details presenter: the cached order, a new status updater and a new source
            // creator per get, the navigator, error dialogs and the module's price strings, all
            // wrapped by the module.
            this.presenterProvider = DoubleCheck.provider(
                    com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInstallmentsPresenterFactory.create(module,
                            com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsDetailsFactory.create(
                                    orderProvider,
                                    new Provider<com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater>() {
                                        @Override
                                        public com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater get() {
                                            // Each status updater gets its own repository and
                                            // tracker.
                                            return new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaStatusUpdater(
                                                    klarnaRepositoryProvider.get(), checkoutAnalyticsTrackerProvider.get());
                                        }
                                    },
                                    new Provider<com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator>() {
                                        @Override
                                        public com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator get() {
                                            // The creator uses the cached order and a new
                                            // repository.
                                            return new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceWithDobCreator(
                                                    orderProvider.get(), klarnaRepositoryProvider.get(),
                                                    new com.obvador.app.client.bag.BagItemFactory());
                                        }
                                    },
                                    navigatorProvider, errorDialogMessageFactoryProvider,
                                    com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.PricesStringProviderFactory.create(module))));
            // Built from the cached presenter and navigator, a new error factory and the
            // interactor.
            this.viewModelProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsViewModel>() {
                        @Override
                        public com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsViewModel get() {
                            return new com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsViewModel(
                                    presenterProvider.get(), errorDialogMessageFactoryProvider.get(), navigatorProvider.get(),
                                    interactorProvider.get());
                        }
                    });
        }

        /**
         * A new displayer per call, for the fragment and the activity.
         */
        private MessageDisplayer getMessageDisplayer() {
            return new MessageDisplayer(new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance));
        }

        @Override
        public void inject(com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInInstallmentsPaymentActivity arg0) {
            // The one fragment entry. Its injector ignores the seed and gives the fragment the
            // cached presenter.
            final Provider<Object> fragmentInjectorProvider = new Provider<Object>() {
                @Override
                public Object get() {
                    return new com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInstallmentsSubcomponent.KlarnaSliceInstallmentsSubcomponentBase() {
                        @Override
                        public void seedInstance(com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment instance) {
                        }

                        @Override
                        public com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInstallmentsSubcomponent build() {
                            return new com.obvador.app.client.di.factory.screen.checkout.payment.klarnaslice.KlarnaSliceInstallmentsSubcomponent() {
                                @Override
                                public void inject(com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment fragment) {
                                    com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsDetailsInjector.injectHelper(
                                            fragment, getMessageDisplayer());
                                    com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.KlarnaSliceInstallmentsDetailsInjector.injectStringProvider(
                                            fragment, presenterProvider.get());
                                }
                            };
                        }
                    };
                }
            };
            // A single fragment entry and an empty string map.
            com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsInjector.injectNavigator(arg0,
                    DispatchingAndroidInjector_Factory.<Object>newInstance(
                            MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
                                    .put(com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.presenter.view.KlarnaSliceInstallmentsFragment.class,
                                            (Provider) fragmentInjectorProvider)
                                    .build(),
                            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsInjector.injectErrorHandler(arg0,
                    getMessageDisplayer());
            // This first get builds the cached chain.
            com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsInjector.injectPresenter(arg0,
                    viewModelProvider.get());
        }
    }

    private final class KlarnaAddressActivityComponentBuilder extends KlarnaAddressActivityComponent.Builder {
        private KlarnaAddressActivity seedInstance;

        @Override
        public void seedInstance(KlarnaAddressActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public KlarnaAddressActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, KlarnaAddressActivity.class);
            // A new KlarnaAddressModule per build.
            return new KlarnaAddressActivityComponentImpl(new KlarnaAddressModule(), seedInstance);
        }
    }

    /**
     * Klarna's billing address step: the checkout addresses of the order in the screen's intent; the chosen one goes
     * back to the payment method selection as a KlarnaPayment.
     */
    private final class KlarnaAddressActivityComponentImpl implements KlarnaAddressActivityComponent {
        /**
         * Used for the navigators, the dialogs and the address router.
         */
        private final KlarnaAddressActivity seedInstance;

        /**
         * The cached Klarna navigator; the address navigator and the activity's view model both
         * wrap it.
         */
        private Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigator> navigatorProvider;

        /**
         * The cached address list view model, shared by the fragment and its adapter.
         */
        private Provider<com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel> addressViewModelProvider;

        private KlarnaAddressActivityComponentImpl(final KlarnaAddressModule module, KlarnaAddressActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
            // Wraps the seeded activity for the address navigator factory.
            final Provider<KlarnaAddressActivity> activityProvider = InstanceFactory.create(seedInstance);
            // The module builds the navigator on the seeded activity, once.
            this.navigatorProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigator>() {
                        @Override
                        public com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressNavigator get() {
                            return module.provideKlarnaNavigator(seedInstance);
                        }
                    });
            // A new ErrorDialogMessageFactory per get.
            final Provider<ErrorDialogMessageFactory> errorDialogMessageFactoryProvider = new Provider<ErrorDialogMessageFactory>() {
                @Override
                public ErrorDialogMessageFactory get() {
                    return new ErrorDialogMessageFactory(seedInstance);
                }
            };
            // Not cached: each get wraps the cached Klarna navigator with the module's address
            // navigator, reading the field when it is called.
            final Provider<com.obvador.app.client.view.checkout.addresses.AddressNavigator> addressNavigatorProvider =
                    new Provider<com.obvador.app.client.view.checkout.addresses.AddressNavigator>() {
                        @Override
                        public com.obvador.app.client.view.checkout.addresses.AddressNavigator get() {
                            return module.provideAddressesNavigator(navigatorProvider.get());
                        }
                    };
            // The presenter factory gets SearchFactory (the Klarna address navigator factory on
            // the activity plus Koin's address repository), error dialogs, the address navigator
            // and the country config.
            final AddressesPresenterFactory addressesPresenterFactory = AddressesPresenterFactory.create(
                    SearchFactory.create(KlarnaAddressNavigatorFactory.create(module, activityProvider), koin(AddressRepository.class)),
                    errorDialogMessageFactoryProvider, addressNavigatorProvider, koin(GetCurrentCountryConfig.class));
            // The module wraps one presenter, taken on the first get.
            this.addressViewModelProvider = DoubleCheck.provider(
                    new Provider<com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel>() {
                        @Override
                        public com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel get() {
                            return module.provideKlarnaAddressViewModel(addressesPresenterFactory.get());
                        }
                    });
        }

        /**
         * A new displayer per call.
         */
        private MessageDisplayer getMessageDisplayer() {
            return new MessageDisplayer(new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance));
        }

        @Override
        public void inject(KlarnaAddressActivity arg0) {
            // The fragment's injector ignores the seed and fills it from the cached view model.
            final Provider<Object> addressFragmentInjectorProvider = new Provider<Object>() {
                @Override
                public Object get() {
                    return new AddressModule.AddressModuleBase() {
                        @Override
                        public void seedInstance(AddressSelectionFragment instance) {
                        }

                        @Override
                        public AddressModule build() {
                            return new AddressModule() {
                                @Override
                                public void inject(AddressSelectionFragment fragment) {
                                    // The view model and the adapter get the same cached instance.
                                    AddressesFragmentMembersInjector.injectViewModel(fragment, addressViewModelProvider.get());
                                    AddressesFragmentMembersInjector.injectAdapter(fragment,
                                            new com.obvador.app.client.view.checkout.addresses.AddressAdapter(addressViewModelProvider.get()));
                                    AddressesFragmentMembersInjector.injectMessageHandler(fragment, getMessageDisplayer());
                                }
                            };
                        }
                    };
                }
            };
            // A single fragment entry: AddressSelectionFragment.
            KlarnaAddressInjector.injectNavigator(arg0, DispatchingAndroidInjector_Factory.<Object>newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
                            .put(AddressSelectionFragment.class, (Provider) addressFragmentInjectorProvider)
                            .build(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            // The activity's view model, over the cached navigator.
            KlarnaAddressInjector.injectPresenter(arg0,
                    new com.obvador.app.client.view.checkout.paymentmethod.klarna.KlarnaAddressViewModel(navigatorProvider.get()));
        }
    }

    private final class PaymentMethodSelectionActivityComponentBuilder extends PaymentMethodSelectionActivityComponent.Builder {
        private PaymentMethodSelectionActivity seedInstance;

        @Override
        public void seedInstance(PaymentMethodSelectionActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public PaymentMethodSelectionActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PaymentMethodSelectionActivity.class);
            // A new PaymentMethodModule per build.
            return new PaymentMethodSelectionActivityComponentImpl(new PaymentMethodModule(), seedInstance);
        }
    }

    /**
     * Payment method selection for the order in the screen's intent: card (or the saved card), PayPal, and Klarna pay
     * later and slice-in-3 / 4, each as its settings allow. Repositories and settings come from Koin.
     */
    private final class PaymentMethodSelectionActivityComponentImpl implements PaymentMethodSelectionActivityComponent {
        /**
         * Reads the order and the navigator from the activity.
         */
        private final PaymentMethodModule module;

        private final PaymentMethodSelectionActivity seedInstance;

        private PaymentMethodSelectionActivityComponentImpl(PaymentMethodModule moduleParam,
                PaymentMethodSelectionActivity seedInstanceParam) {
            this.module = moduleParam;
            this.seedInstance = seedInstanceParam;
        }

        /**
         * A new repository per call; each of the three Klarna view models below gets its own.
         */
        private KlarnaRepository getKlarnaRepository() {
            return new KlarnaRepository(KoinJavaComponent.get(DeeplinkSource.class),
                    KoinJavaComponent.get(KlarnaDisabledOrderStore.class),
                    KoinJavaComponent.get(FeatureSettings.class),
                    KoinJavaComponent.get(NetworkErrorHandler.class));
        }

        /**
         * Called once per inject; builds every payment section over one order and one navigator.
         */
        private PaymentMethodSelectionViewModel getPaymentMethodSelectionViewModel() {
            // The order comes from the activity through the module.
            CheckoutOrder order = ProvidePaymentMethodNavigatorFactory.providePaymentMethodNavigator(module, seedInstance);
            // The navigator shared by the Klarna sections.
            com.obvador.app.client.navigation.Navigator navigator = ProvideDialogHelperFactory.provideDialogHelper(module, seedInstance);
            ResourceProvider resourceProvider = KoinJavaComponent.get(ResourceProvider.class);
            // One country config for the PayPal request factory and the checkout initializer.
            GetCurrentCountryConfig countryConfig = KoinJavaComponent.get(GetCurrentCountryConfig.class);
            // Supplies the token API, the MonadDefer and the network token mapper.
            // provideMonadDefer is called twice: once for the token factory and once for the
            // repository.
            com.obvador.app.braintree.di.factory.TokenDependencies tokenDependencies =
                    new com.obvador.app.braintree.di.factory.TokenDependencies();
            // Both Kotlin classes are generic in F and are used raw here; the effect type is
            // whatever the MonadDefer provides. The token request runs only when the resulting
            // Kind is run.
            com.obvador.app.braintree.token.BraintreeTokenRepository tokenRepository =
                    new com.obvador.app.braintree.token.BraintreeTokenRepository(
                            new com.obvador.app.braintree.domain.factory.DeferredTokenRepository(
                                    tokenDependencies.provideTokenApi(), tokenDependencies.provideMonadDefer()),
                            tokenDependencies.provideNetworkTokenMapper(), tokenDependencies.provideMonadDefer());
            // One presenter for both the PayPal checkout initializer and the PayPal selection view
            // model. Its view model fetches the token, and the request factory builds PayPal
            // requests from the order, the country and the address mapper.
            com.obvador.app.braintree.g.paypalui.PaypalPresenter paypalPresenter =
                    new com.obvador.app.braintree.g.paypalui.PaypalPresenter(seedInstance,
                            new com.obvador.app.braintree.f.paypal.viewmodel.PaypalViewModelImpl(
                                    new com.obvador.app.braintree.e.usecase.GetPaypalToken(tokenRepository)),
                            new com.obvador.app.braintree.payment.PayPalRequestFactory(order, countryConfig,
                                    new com.obvador.app.braintree.payment.address.AddressMapper()));
            // Sections in order: card, PayPal, Klarna pay later, slice in 3, slice in 4. The card
            // section loads the Klarna source through Koin's address repository. Both slice
            // sections check eligibility with their own repository and the resources.
            return new PaymentMethodSelectionViewModel(
                    ProvideCardSelectionFactory.provideCardSelection(module,
                            new com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionViewModelImpl(
                                    order, new AddressFormatterImpl(), resourceProvider,
                                    new com.obvador.app.client.checkout.klarna.source.KlarnaSourceLoader(
                                            KoinJavaComponent.get(AddressRepository.class)),
                                    ProvideCardSelectionViewFactory.provideCardSelectionView(module,
                                            new com.obvador.app.client.view.checkout.paymentmethod.card.selection.CardSelectionNavigatorImpl(
                                                    seedInstance)))),
                    new com.obvador.app.client.view.checkout.paymentmethod.paypal.selection.PayPalSelectionViewModel(
                            new com.obvador.app.client.checkout.settings.ExpressCheckoutChecker(
                                    KoinJavaComponent.get(FeatureSettings.class)),
                            new com.obvador.app.client.checkout.flow.PaypalCheckoutInitializer(order, paypalPresenter, countryConfig),
                            new com.obvador.app.client.view.checkout.paymentmethod.paypal.PaymentResultNavigator(seedInstance),
                            paypalPresenter,
                            new com.obvador.app.client.feature.braintree.mapper.BraintreeCheckoutMapper(
                                    new com.obvador.app.client.feature.braintree.mapper.BraintreeAddressMapper())),
                    new com.obvador.app.client.view.checkout.paymentmethod.klarna.selection.KlarnaSelectionViewModel(order,
                            new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSourceChangeChecker(getKlarnaRepository()),
                            navigator),
                    new com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn3ViewModel(
                            order, navigator, new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3Eligibility(
                                    getKlarnaRepository(), resourceProvider)),
                    new com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection.KlarnaSliceIn4ViewModel(
                            order, navigator, new com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4Eligibility(
                                    getKlarnaRepository(), resourceProvider)));
        }

        @Override
        public void inject(PaymentMethodSelectionActivity arg0) {
            // A progress dialog wrapper bound to the activity.
            PaymentMethodSelectionInjector.injectViewModel(arg0, new ProgressDialogWrapper(seedInstance));
            // The module passes the assembled view model through before the activity receives it.
            PaymentMethodSelectionInjector.injectPresenter(arg0,
                    ProvidePaymentMethodFactory.providePaymentMethod(module, getPaymentMethodSelectionViewModel()));
        }
    }

    private final class DeliveryAddressSelectionActivityComponentBuilder extends DeliveryAddressSelectionActivityComponent.Builder {
        private DeliveryAddressSelectionActivity seedInstance;

        @Override
        public void seedInstance(DeliveryAddressSelectionActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public DeliveryAddressSelectionActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeliveryAddressSelectionActivity.class);
            // A new DeliveryAddressModule per build.
            return new DeliveryAddressSelectionActivityComponentImpl(new DeliveryAddressModule(), seedInstance);
        }
    }

    /** The delivery address chooser: its fragment lists the checkout addresses held by the server. */
    private final class DeliveryAddressSelectionActivityComponentImpl implements DeliveryAddressSelectionActivityComponent {
        /**
         * Used for the router, the navigator and the dialogs.
         */
        private final DeliveryAddressSelectionActivity seedInstance;

        /**
         * Cached, so the presenter factory and the activity's address presenter member get the
         * same navigator.
         */
        private Provider<AddressNavigator> addressNavigatorProvider;

        /**
         * Serves the single fragment entry; each get returns a new AddressModuleBuilder.
         */
        private Provider<AddressModule.AddressModuleBase> addressModuleBuilderProvider;

        /**
         * The cached view model shared by the fragment and its adapter.
         */
        private Provider<com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel> viewModelProvider;

        private DeliveryAddressSelectionActivityComponentImpl(DeliveryAddressModule module,
                DeliveryAddressSelectionActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
            initialize(module);
        }

        /**
         * The navigator must be assigned before the view model, because its field value is passed
         * into AddressesPresenterFactory.create.
         */
        private void initialize(final DeliveryAddressModule module) {
            Provider<DeliveryAddressSelectionActivity> activityProvider = InstanceFactory.create(seedInstance);
            this.addressNavigatorProvider = DoubleCheck.provider(AddressViewFactory.create(module, activityProvider));
            // The address list: SearchFactory over the checkout router and Koin's address
            // repository, error dialogs on the activity, the navigator and the country config, all
            // wrapped by the module.
            this.viewModelProvider = DoubleCheck.provider(AddressContractFactory.create(module, AddressesPresenterFactory.create(
                    SearchFactory.create(CheckoutRouterFactory.create(module, activityProvider), koin(AddressRepository.class)),
                    new Provider<ErrorDialogMessageFactory>() {
                        @Override
                        public ErrorDialogMessageFactory get() {
                            return new ErrorDialogMessageFactory(seedInstance);
                        }
                    },
                    addressNavigatorProvider,
                    koin(GetCurrentCountryConfig.class))));
            this.addressModuleBuilderProvider = new Provider<AddressModule.AddressModuleBase>() {
                @Override
                public AddressModule.AddressModuleBase get() {
                    return new AddressModuleBuilder();
                }
            };
        }

        @Override
        public void inject(DeliveryAddressSelectionActivity arg0) {
            // A single fragment entry and an empty string map.
            DeliveryAddressSelectionInjector.injectNavigator(arg0, DispatchingAndroidInjector_Factory.<Object>newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
                            .put(AddressSelectionFragment.class, (Provider) addressModuleBuilderProvider)
                            .build(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
            // The same cached navigator the presenter uses.
            DeliveryAddressSelectionInjector.injectAddressPresenter(arg0, addressNavigatorProvider.get());
        }

        /**
         * Unlike the inline factories of the card and Klarna screens, this builder keeps the seed
         * and checks it.
         */
        private final class AddressModuleBuilder extends AddressModule.AddressModuleBase {
            private AddressSelectionFragment seedInstance;

            @Override
            public void seedInstance(AddressSelectionFragment arg0) {
                this.seedInstance = Preconditions.checkNotNull(arg0);
            }

            @Override
            public AddressModule build() {
                Preconditions.checkBuilderRequirement(seedInstance, AddressSelectionFragment.class);
                // The seed is checked, then not passed on.
                return new AddressModuleImpl();
            }
        }

        /** The address list fragment shares the screen's view model with its adapter. */
        private final class AddressModuleImpl implements AddressModule {
            @Override
            public void inject(AddressSelectionFragment arg0) {
                // The fragment and the adapter share the cached view model.
                AddressesFragmentMembersInjector.injectViewModel(arg0, viewModelProvider.get());
                AddressesFragmentMembersInjector.injectAdapter(arg0,
                        new com.obvador.app.client.view.checkout.addresses.AddressAdapter(viewModelProvider.get()));
                // Dialogs are built on the activity, not on the fragment.
                AddressesFragmentMembersInjector.injectMessageHandler(arg0, new MessageDisplayer(new CustomSnackBar(),
                        new CustomDialog(DeliveryAddressSelectionActivityComponentImpl.this.seedInstance),
                        new ProgressDialog2(DeliveryAddressSelectionActivityComponentImpl.this.seedInstance)));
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
            // A new CheckoutConfirmationModule per build.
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
            // The order comes from the seeded activity through the module.
            CheckoutOrder order = CheckoutConfirmationPresenterFactory.provideCheckoutConfirmationPresenter(module, seedInstance);
            ResourceProvider resourceProvider = KoinJavaComponent.get(ResourceProvider.class);
            // The carousel gets Observable.just of a single CheckoutState built from the order, so
            // it emits that state once and completes. The remaining parts are the voucher,
            // dialogs, the formatter, resources and price strings, each wrapped by the module.
            CheckoutConfirmationInjector.injectPresenter(arg0, ConfirmationPresenterFactory.provideConfirmationPresenter(module, new CheckoutConfirmationViewModelImpl(
                    VoucherFactory.getInstance().get(),
                    order,
                    module.provideDialogHandler(seedInstance),
                    com.obvador.app.client.di.CheckoutConfirmationFactory.provideCheckoutConfirmation(module, new AddressFormatterImpl()),
                    resourceProvider,
                    PricesStringProviderFactory.providePricesStringProvider(module),
                    com.obvador.app.client.di.CheckoutFactory.provideCheckoutFactory(module, new BagCarouselViewModelImpl(
                            io.reactivex.Observable.just(new CheckoutState.Builder(order).build()), resourceProvider)))));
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
            // A new ModularBagActivityModule and a new VoucherModule per build.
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

        /**
         * Builds a tracker factory over Koin lookups and takes one tracker from it. Called once
         * for the activity's member, and again each time the voucher controller asks through the
         * method reference.
         */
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
            // The module builds the presenter from Koin's item repository and app settings plus
            // its own model, repository, tracking and navigator. "Bag" is the last argument, and a
            // null result throws here.
            instance.presenter = Preconditions.checkNotNull(modularBagActivityModule.provideModularBagPresenter(
                    KoinJavaComponent.get(ItemRepository.class),
                    modularBagActivityModule.provideModularBagModel(new BagRepositoryImpl()),
                    KoinJavaComponent.get(AppSettings.class),
                    modularBagActivityModule.provideModularBagRepository(),
                    modularBagActivityModule.provideTrackingGateway(),
                    modularBagActivityModule.provideModularBagNavigator(seedInstance),
                    "Bag"), "Cannot return null from a non-@Nullable @Provides method");
            // A checkout analytics tracker from the method above.
            MsgModularBagActivityInjector.injectVoucherRepository(instance, getCheckoutAnalyticsTracker());
            // Two classes named VoucherFactory meet here: the di one builds over the object that
            // the voucher package's VoucherFactory.getInstance returns, and the module wraps the
            // result.
            MsgModularBagActivityInjector.injectVoucherPresenter(instance, voucherModule.provideVoucherRouter(
                    com.obvador.app.client.di.VoucherFactory.create(voucherModule, com.obvador.app.client.view.modularbag.voucher.VoucherFactory.getInstance()).get()));
            // The voucher view: a controller over Koin's remote actions, the module's item factory
            // and trackers from the method reference.
            MsgModularBagActivityInjector.injectVoucherView(instance, VoucherDiscountFactory.create(voucherModule,
                    VoucherControllerFactory.create(
                            () -> KoinJavaComponent.get(RemoteActions.class),
                            VoucherItemFactory.create(voucherModule, VoucherPresenterFactory.getInstance()),
                            this::getCheckoutAnalyticsTracker)).get());
            // Koin's CheckoutTracker.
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
            // Empty maps: any fragment injecting through this injector throws
            // IllegalArgumentException.
            instance.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.<Object>newInstance(
                    Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
            // A new WishlistActivityModule on each injection, given to ProvideGoodsFactory.
            instance.wishlistFragmentFactory = ProvideGoodsFactory.provide(new WishlistActivityModule());
            // Koin's MenuHandler, built with the seeded activity.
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
            // A single Retrofit lookup.
            Retrofit retrofit = KoinJavaComponent.get(Retrofit.class);
            // The barcode API is a new Retrofit proxy per injection; the presenter also gets a
            // converter and a navigator for the activity.
            ScanActivityInjector.setPresenter(instance, new DefaultScanPresenter(retrofit.create(BarcodeApi.class),
                    new DefaultProductConverter(), new KoinNavigatorFactory().createNavigator(seedInstance)));
            // The RxPermissions object is created now; the Lazy only hands back that same
            // instance, so nothing is deferred.
            ScanActivityInjector.setRxPermissions(instance, DoubleCheck.lazy(
                    InstanceFactory.create(new RxPermissions(seedInstance))));
            // Permission dialogs on the seeded activity.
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
            // One navigator for the activity member and for the view model's supplier.
            final com.obvador.app.platform.navigation.Navigator navigator =
                    new KoinNavigatorFactory().createNavigator(seedInstance);
            SearchActivity_MembersInjector.injectNavigator(instance, navigator);
            // The view model factory gets a koin CartDataSource provider and the navigator; get
            // builds the view model now.
            SearchActivity_MembersInjector.injectPresenter(instance,
                    SearchViewModelFactory.create(koin(CartDataSource.class), () -> navigator).get());
            SearchActivity_MembersInjector.injectBindingHandler(instance, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(seedInstance), new ProgressDialog2(seedInstance)));
            SearchActivity_MembersInjector.injectAnalyticsTracker(instance, KoinJavaComponent.get(ResourceProvider.class));
            // The object returned by PoqAppCloudSettings.getInstance.
            SearchActivity_MembersInjector.injectCloudSettings(instance, PoqAppCloudSettings.getInstance());
            return instance;
        }
    }

    private final class StaticFilterActivityComponentBuilder extends StaticFilterActivityComponent.Builder {
        private MissguidedStaticFilterActivity seedInstance;

        @Override
        public void seedInstance(MissguidedStaticFilterActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public StaticFilterActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedStaticFilterActivity.class);
            // The seed is checked, then dropped.
            return new StaticFilterActivityComponentImpl();
        }
    }

    /** Static filters: the price range bar's view model and the current country (from Koin). */
    private final class StaticFilterActivityComponentImpl implements StaticFilterActivityComponent {

        @Override
        public void inject(MissguidedStaticFilterActivity arg0) {
            // A new price range view model per injection.
            StaticFilterActivityInjector.setFilterOptions(arg0, new PriceRangeViewModelImpl());
            // Built directly over Koin's CountryConfigRepository instead of being taken from Koin,
            // as the other screens do.
            StaticFilterActivityInjector.setFilterStore(arg0,
                    new GetCurrentCountryConfig(KoinJavaComponent.get(CountryConfigRepository.class)));
        }
    }

    private final class SwipeToHypeFragmentSubcomponentBuilder extends SwipeToHypeFragmentSubcomponent.Builder {
        private SwipeToHypeFragment seedInstance;

        @Override
        public void seedInstance(SwipeToHypeFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public SwipeToHypeFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SwipeToHypeFragment.class);
            // The seed is checked, then dropped; inject works on its argument.
            return new SwipeToHypeFragmentSubcomponentImpl();
        }
    }

    /**
     * The swipe-to-hype tab's graph: the view model over the presenter, the card adapter with its
     * binders, the tracker and dialog; Koin gives the repository, settings, wish list and navigator.
     */
    private final class SwipeToHypeFragmentSubcomponentImpl implements SwipeToHypeFragmentSubcomponent {

        @Override
        public void inject(SwipeToHypeFragment instance) {
            // One repository for both the presenter and the status factory.
            SwipeToHypeRepository repository = KoinJavaComponent.get(SwipeToHypeRepository.class);
            // One tracker for both the presenter and the fragment's tracker field.
            SwipeToHypeTracker tracker = new SwipeToHypeTracker(KoinJavaComponent.get(Analytics.class));
            // The SwipeToHypeProviders methods wrap the view model, the interactor built from the
            // status factory and, below, the adapter, the view factory and the view model factory.
            instance.viewModel = SwipeToHypeProviders.provideViewModel(new SwipeToHypeViewModel(new SwipeToHypePresenter(
                    repository, KoinJavaComponent.get(WishListRepository.class), tracker,
                    SwipeToHypeProviders.provideInteractor(new StatusFactory(repository)),
                    KoinJavaComponent.get(SwipeToHypeSettings.class), KoinJavaComponent.get(WishListHelper.class))));
            // requireActivity runs during this Koin lookup; a detached fragment makes it throw
            // IllegalStateException.
            instance.navigator = KoinJavaComponent.get(com.obvador.app.platform.navigation.Navigator.class, null,
                    () -> DefinitionParametersKt.parametersOf(instance.requireActivity()));
            instance.tracker = tracker;
            // requireContext likewise needs the fragment to be attached.
            instance.customDialog = new CustomDialog(instance.requireContext());
            instance.adapter = SwipeToHypeProviders.provideAdapter(new ProductCardAdapter(instance.requireContext(),
                    SwipeToHypeProviders.provideViewFactory(new ProductBinderFactory(
                            SwipeToHypeProviders.provideViewModelFactory(new SwipeViewModelFactory())))));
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
            // A new HomeModule and a new RichRelevanceModule per build.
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
        /**
         * The module behind every provider below.
         */
        private final HomeModule homeModule;

        /**
         * The fragment wrapped as a Provider and passed to the banner factory.
         */
        private final Provider<HomeFragment> seedInstanceProvider;

        /**
         * The cached recommendations contract; both the presenter side and the recommendations
         * view holder read it.
         */
        private final Provider<HomeRecommendationsContract> homeRecommendationsContractProvider;

        /**
         * Read once in inject; whether it caches depends on MainNavigatorFactory.
         */
        private final Provider<HomePresenter> homePresenterProvider;

        private final Provider<ListAdapter<Banner>> bannersAdapterProvider;

        private final Provider<StoriesViewModel> storiesViewModelProvider;

        private final Provider<ListAdapter<StoryItem>> storiesAdapterProvider;

        /**
         * All wiring happens in the constructor; objects are created only when inject calls get.
         */
        private HomeFragmentSubcomponentImpl(HomeModule homeModuleParam, final RichRelevanceModule richRelevanceModule,
                final HomeFragment seedInstanceParam) {
            this.homeModule = homeModuleParam;
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // A new item view model factory per get.
            Provider<ItemViewModelFactory> itemViewModelFactoryProvider = new Provider<ItemViewModelFactory>() {
                @Override
                public ItemViewModelFactory get() {
                    return new RecommendationItemViewModelFactory();
                }
            };
            // Koin's navigator built with the fragment's activity. requireActivity runs only at
            // get, so the fragment must be attached by then.
            Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider = new Provider<com.obvador.app.platform.navigation.Navigator>() {
                @Override
                public com.obvador.app.platform.navigation.Navigator get() {
                    return KoinJavaComponent.get(com.obvador.app.platform.navigation.Navigator.class, null,
                            () -> DefinitionParametersKt.parametersOf(seedInstanceParam.requireActivity()));
                }
            };
            // Recommendations come through the RichRelevance module: an endpoint built from the
            // Application, then the module's click tracker, which is what this provider returns.
            Provider<RecommendationsRepository> recommendationsRepositoryProvider = new Provider<RecommendationsRepository>() {
                @Override
                public RecommendationsRepository get() {
                    return richRelevanceModule.provideRichRelevanceClickTracker(
                            richRelevanceModule.provideRichRelevanceClickTrackingEndpoint(application));
                }
            };
            // The home recommendations use case over that repository.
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
            // Click tracking over the Analytics provider.
            Provider<RecommendationItemClickTracker> clickTrackerProvider = RecommendationsStoreFactory.create(analyticsProvider);
            // A factory, not yet a view model; the cached contract's first get calls it once.
            final RecommendationsViewModelFactory homeRecommendationsViewModelProvider = RecommendationsViewModelFactory.create(
                    itemViewModelFactoryProvider, navigatorProvider, getRecommendationsForHomeProvider,
                    recommendationsManagerProvider, clickTrackerProvider);
            // The module turns the view model into the contract, and DoubleCheck keeps one
            // contract per fragment component.
            this.homeRecommendationsContractProvider = DoubleCheck.provider(new Provider<HomeRecommendationsContract>() {
                @Override
                public HomeRecommendationsContract get() {
                    return homeModule.asRecommendationsViewModel(homeRecommendationsViewModelProvider.get());
                }
            });
            // A new PoqHomeViewModel per get, over the module's section service.
            Provider<PoqHomeViewModel> poqHomeViewModelProvider = new Provider<PoqHomeViewModel>() {
                @Override
                public PoqHomeViewModel get() {
                    return new PoqHomeViewModel(homeModule.provideSectionService());
                }
            };
            // The recommendations presenter, over the cached contract and the home view model.
            Provider<HomeRecommendationsPresenter> homeRecommendationsPresenterProvider =
                    RecommendationsServiceFactory.create(homeRecommendationsContractProvider, poqHomeViewModelProvider);
            // The home presenter, from the module and that recommendations presenter.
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
            // The history service from the module.
            Provider<HistoryService> historyServiceProvider = com.obvador.app.client.home.di.PaymentServiceFactory.create(homeModule);
            // Banner items built from deep links, content tracking, history and the fragment.
            Provider<PagedRequest<Banner>> bannerItemFactoryProvider = StoreMiddlewareFactory.create(homeModule,
                    deepLinkProviderProvider, contentTrackerProvider, historyServiceProvider, seedInstanceProvider);
            // View holders for those banners.
            Provider<BaseViewHolderFactory<Banner>> bannerViewHolderFactoryProvider =
                    ReducerFactory.create(homeModule, bannerItemFactoryProvider);
            // Two classes named RecommendationsPresenterFactory nest here: the home.di one wraps
            // the cached contract through the module, and the factory.recommendations one turns it
            // into a view holder factory.
            Provider<RecommendationsViewHolderFactory> recommendationsViewHolderFactoryProvider =
                    com.obvador.app.client.factory.recommendations.RecommendationsPresenterFactory.create(
                            com.obvador.app.client.home.di.RecommendationsPresenterFactory.create(
                                    homeModule, homeRecommendationsContractProvider));
            // The banners adapter takes both the banner view holder factory and the
            // recommendations view holder factory.
            this.bannersAdapterProvider = StoreEffectsFactory.create(homeModule, bannerViewHolderFactoryProvider,
                    recommendationsViewHolderFactoryProvider);
            // The cached stories view model, on a StoriesApi from Koin's Retrofit and the module's
            // story selections.
            this.storiesViewModelProvider = DoubleCheck.provider(new Provider<StoriesViewModel>() {
                @Override
                public StoriesViewModel get() {
                    return homeModule.asStoryView(new StoriesViewModelImpl(
                            KoinJavaComponent.get(Retrofit.class).create(StoriesApi.class),
                            homeModule.storyItemSelections()));
                }
            });
            // A new stories adapter per get; its item factory receives the module's
            // storyItemSelectSubjectObservable.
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
            // A null home view from the module throws NullPointerException with that message.
            HomeFragment_MembersInjector.injectHomeView(instance, Preconditions.checkNotNull(
                    homeModule.provideHomeView(new HomeViewBinder()),
                    "Cannot return null from a non-@Nullable @Provides method"));
            // Each member is taken once, and these gets build the cached contract and the cached
            // stories view model.
            HomeFragment_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
            HomeFragment_MembersInjector.injectBannersAdapter(instance, bannersAdapterProvider.get());
            HomeFragment_MembersInjector.injectStoriesViewModel(instance, storiesViewModelProvider.get());
            HomeFragment_MembersInjector.injectStoriesAdapter(instance, storiesAdapterProvider.get());
            // The fragment gets the module's story selections directly, from the same module call
            // the stories view model was built with.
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
            // A new BottomNavigationModule per build.
            return new BottomNavigationActivityComponentImpl(new BottomNavigationModule(), seedInstance);
        }
    }

    // Keeps the module and the providers set up in initialize; the seed is not kept.
    private final class BottomNavigationActivityComponentImpl implements BottomNavigationActivityComponent {
        private final BottomNavigationModule bottomNavigationModule;

        /**
         * Holds the module's CountryConfigRepository provider.
         */
        private Provider<CountryConfigRepository> provideNavigatorProvider;

        /**
         * Holds the module's WishlistFragmentFactory provider.
         */
        private Provider<WishlistFragmentFactory> provideTrackerProvider;

        /**
         * Tab fragments from UseCaseFactory, over the country config and the wishlist fragment
         * factory.
         */
        private Provider<MainTabFragmentFactory> mainTabFragmentFactoryProvider;

        /**
         * The favourites count for the bottom bar.
         */
        private Provider<ObserveFavouritesCount> provideBottomBarProvider;

        /**
         * Bottom bar items over the favourites count and the country config.
         */
        private Provider<BottomNavigationItemFactory> bottomNavigationItemFactoryProvider;

        private BottomNavigationActivityComponentImpl(BottomNavigationModule bottomNavigationModuleParam,
                BottomNavigationActivity seedInstanceParam) {
            this.bottomNavigationModule = bottomNavigationModuleParam;
            initialize(seedInstanceParam);
        }

        /**
         * The first two providers are assigned before the factories that receive them.
         */
        private void initialize(final BottomNavigationActivity seedInstanceParam) {
            this.provideNavigatorProvider = ProvideNavigatorFactory.create(bottomNavigationModule);
            this.provideTrackerProvider = ProvideTrackerFactory.create(bottomNavigationModule);
            this.mainTabFragmentFactoryProvider = UseCaseFactory.create(provideNavigatorProvider, provideTrackerProvider);
            // The old wish list's helper is the app's Koin single.
            this.provideBottomBarProvider = ProvideBottomBarFactory.create(bottomNavigationModule,
                    new Provider<android.content.Context>() {
                        @Override
                        public android.content.Context get() {
                            // The Application, not the activity, is the Context here.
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
            // Assigned after the favourites count provider it receives.
            this.bottomNavigationItemFactoryProvider = UseCaseFactory2.create(provideBottomBarProvider, provideNavigatorProvider);
        }

        @Override
        public void inject(BottomNavigationActivity arg0) {
            injectBottomNavigationActivity(arg0);
        }

        private BottomNavigationActivity injectBottomNavigationActivity(BottomNavigationActivity instance) {
            // The module wraps the tab factory; one get per injection.
            instance.setTabFactory(ProvideMainRouterFactory.provideMainRouter(bottomNavigationModule,
                    mainTabFragmentFactoryProvider.get()));
            // The module wraps the bottom bar item factory.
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

    // Keeps the seed to pass it as Koin's parameter.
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

    private final class PageDetailActivityComponentBuilder extends PageDetailActivityComponent.Builder {
        private MissguidedPageDetailActivity seedInstance;

        @Override
        public void seedInstance(MissguidedPageDetailActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public PageDetailActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedPageDetailActivity.class);
            return new PageDetailActivityComponentImpl(seedInstance);
        }
    }

    // Keeps the seed as Koin's parameter for both members.
    private final class PageDetailActivityComponentImpl implements PageDetailActivityComponent {
        private final MissguidedPageDetailActivity seedInstance;

        private PageDetailActivityComponentImpl(MissguidedPageDetailActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        // The activity's navigator and location permission requester are the app's Koin factories
        // for the activity.
        @Override
        public void inject(MissguidedPageDetailActivity arg0) {
            MissguidedPageDetailActivityInjector.setCacheService(arg0, (com.obvador.app.platform.navigation.Navigator) KoinJavaComponent.get(
                    com.obvador.app.platform.navigation.Navigator.class, null, () -> DefinitionParametersKt.parametersOf(seedInstance)));
            MissguidedPageDetailActivityInjector.setPermissionChecker(arg0, (LocationPermissionRequester) KoinJavaComponent.get(
                    LocationPermissionRequester.class, null, () -> DefinitionParametersKt.parametersOf(seedInstance)));
        }
    }

    private final class ModularPageListActivityComponentBuilder extends ModularPageListActivityComponent.Builder {
        private ModularPageListActivity seedInstance;

        @Override
        public void seedInstance(ModularPageListActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ModularPageListActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ModularPageListActivity.class);
            // The seed is checked, then dropped.
            return new ModularPageListActivityComponentImpl();
        }
    }

    private final class ModularPageListActivityComponentImpl implements ModularPageListActivityComponent {
        // Its pages fragment is injected from the app's map.
        @Override
        public void inject(ModularPageListActivity arg0) {
            // A new injector over a new map each time, holding every screen entry, not only
            // PagesFragment.
            ModularPageListInjector.injectFragmentFactory(arg0, getDispatchingAndroidInjectorOfObject());
        }
    }

    private final class PagesFragmentSubcomponentBuilder extends PagesFragmentSubcomponent.Builder {
        private PagesFragment seedInstance;

        @Override
        public void seedInstance(PagesFragment arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public PagesFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PagesFragment.class);
            // The seed is checked, then dropped; inject reads everything from its argument.
            return new PagesFragmentSubcomponentImpl();
        }
    }

    /**
     * The pages list's graph: one adapter per fragment, shared by the view model (which fills it)
     * and the binder (which shows it). The pages listed are those under the page
     * ModularPageListActivity opened, or under page 0 on the main screen's tab.
     */
    private final class PagesFragmentSubcomponentImpl implements PagesFragmentSubcomponent {
        @Override
        public void inject(PagesFragment arg0) {
            // The fragment must be attached, or requireActivity throws IllegalStateException.
            final android.app.Activity activity = arg0.requireActivity();
            // Inside ModularPageListActivity the parent is that activity's page id, so an id of 12
            // lists the pages under page 12. Inside any other activity the parent is 0.
            int parentId = activity instanceof ModularPageListActivity ? ((ModularPageListActivity) activity).getPageId() : 0;
            // Koin's link navigator for the activity, used by the page rows.
            LinkNavigator linkNavigator = KoinJavaComponent.get(LinkNavigator.class, null,
                    () -> DefinitionParametersKt.parametersOf(activity));
            // Rows map pages through DefaultPageMapper and follow links through the navigator.
            ListAdapter<Page> adapter = new PagesAdapter(new PageViewHolderFactory(new DefaultPageMapper(), linkNavigator));
            // The view model loads the pages under parentId from Koin's PagesApi and fills the
            // adapter.
            PagesViewModelImpl viewModel = new PagesViewModelImpl(parentId, KoinJavaComponent.get(PagesApi.class), adapter);
            // setViewModelFactory receives a Koin navigator for the activity.
            arg0.setViewModelFactory((com.obvador.app.platform.navigation.Navigator) KoinJavaComponent.get(
                    com.obvador.app.platform.navigation.Navigator.class, null, () -> DefinitionParametersKt.parametersOf(activity)));
            // Dialogs and snackbar on the activity.
            arg0.setViewBinder(new PagesViewBinderImpl(activity, viewModel, adapter, new MessageDisplayer(
                    new CustomSnackBar(), new CustomDialog(activity), new ProgressDialog2(activity))));
        }
    }

    /** The web views' one member: the app's Koin location permission requester for the activity. */
    private void injectWebViewActivity(PoqWebViewActivity instance) {
        // Both the plain and the auth web view components call this; PoqWebViewAuthActivity is
        // accepted because it is a PoqWebViewActivity. The Koin requester gets the activity itself
        // as its parameter.
        PoqWebViewInjector.injectPermissionManager(instance, (LocationPermissionRequester) KoinJavaComponent.get(
                LocationPermissionRequester.class, null, () -> DefinitionParametersKt.parametersOf(instance)));
    }

    private final class WebViewActivityComponentBuilder extends WebViewActivityComponent.Builder {
        private PoqWebViewActivity seedInstance;

        @Override
        public void seedInstance(PoqWebViewActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public WebViewActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PoqWebViewActivity.class);
            // The component keeps nothing and delegates to the shared injection method.
            return new WebViewActivityComponent() {
                @Override
                public void inject(PoqWebViewActivity arg0) {
                    injectWebViewActivity(arg0);
                }
            };
        }
    }

    private final class WebViewAuthActivityComponentBuilder extends WebViewAuthActivityComponent.Builder {
        private PoqWebViewAuthActivity seedInstance;

        @Override
        public void seedInstance(PoqWebViewAuthActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public WebViewAuthActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PoqWebViewAuthActivity.class);
            // The auth screen is filled exactly like the plain web view.
            return new WebViewAuthActivityComponent() {
                @Override
                public void inject(PoqWebViewAuthActivity arg0) {
                    injectWebViewActivity(arg0);
                }
            };
        }
    }

    private final class ClientWebViewActivityComponentBuilder extends ClientWebViewActivityComponent.Builder {
        private MsgWebViewActivity seedInstance;

        @Override
        public void seedInstance(MsgWebViewActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public ClientWebViewActivityComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MsgWebViewActivity.class);
            // Built inline, like the two web view components.
            return new ClientWebViewActivityComponent() {
                @Override
                public void inject(MsgWebViewActivity arg0) {
                    // The client web view's activity module gives the activity its permission requester is for.
                    AppCompatActivity activity = new WebViewActivityInjector().asActivity(arg0);
                    // The requester's Koin parameter is the activity returned by
                    // WebViewActivityInjector's asActivity.
                    PoqWebViewInjector.injectPermissionManager(arg0, (LocationPermissionRequester) KoinJavaComponent.get(
                            LocationPermissionRequester.class, null, () -> DefinitionParametersKt.parametersOf(activity)));
                }
            };
        }
    }

    private final class MissguidedOnboardingComponentBuilder extends MissguidedOnboardingComponent.Builder {
        private MissguidedOnboardingActivity seedInstance;

        @Override
        public void seedInstance(MissguidedOnboardingActivity arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }

        @Override
        public MissguidedOnboardingComponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MissguidedOnboardingActivity.class);
            return new MissguidedOnboardingComponentImpl(seedInstance);
        }
    }

    // Keeps the seed as Koin's parameter for the navigator.
    private final class MissguidedOnboardingComponentImpl implements MissguidedOnboardingComponent {
        private final MissguidedOnboardingActivity seedInstance;

        private MissguidedOnboardingComponentImpl(MissguidedOnboardingActivity seedInstanceParam) {
            this.seedInstance = seedInstanceParam;
        }

        // The activity's navigator is the app's Koin factory for the activity; its fragments are
        // injected from the app's map.
        @Override
        public void inject(MissguidedOnboardingActivity arg0) {
            OnboardingActivityInjector.injectFragmentInjector(arg0, getDispatchingAndroidInjectorOfObject());
            OnboardingActivityInjector.injectAppSettings(arg0, (com.obvador.app.platform.navigation.Navigator) KoinJavaComponent.get(
                    com.obvador.app.platform.navigation.Navigator.class, null, () -> DefinitionParametersKt.parametersOf(seedInstance)));
        }
    }

    // Implements AndroidInjector.Factory directly, so there is no seed to check. One instance
    // serves every CategoryFragment; create ignores its argument and returns a new injector each
    // time.
    private final class CategoryFragmentInjectorFactory implements AndroidInjector.Factory<CategoryFragment> {
        @Override
        public AndroidInjector<CategoryFragment> create(CategoryFragment instance) {
            // A new injector per fragment.
            return new CategoryFragmentInjector();
        }
    }

    // The Shop tab: one row factory and adapter per fragment, shared by its view and its presenter;
    // the category repository and the tracker from the Koin graph.
    private final class CategoryFragmentInjector implements AndroidInjector<CategoryFragment> {
        @Override
        public void inject(CategoryFragment instance) {
            // The fragment must be attached, or requireActivity throws IllegalStateException.
            final android.app.Activity activity = instance.requireActivity();
            // The show_category_images flag is read from resources at each injection.
            CategoryItemViewHolderFactory rows = new CategoryItemViewHolderFactory(
                    activity.getResources().getBoolean(FeatureIds.show_category_images));
            // The presenter factory gets the rows, a koin CategoryRepository provider and
            // CategoryNoArgFactory's instance.
            CategoryPresenterFactory presenterFactory = CategoryPresenterFactory.create(
                    InstanceFactory.<BaseViewHolderFactory<CategoryItem>>create(rows),
                    koin(CategoryRepository.class), CategoryNoArgFactory.getInstance());
            // The view factory gets the activity, the presenter factory's get, a supplier of new
            // message displayers, the adapter over the rows and a koin AnalyticsTracker provider;
            // get builds the view now.
            CategoryBaseInjector.injectProvider(instance, CategoryViewFactory.create(
                    InstanceFactory.create(activity),
                    presenterFactory::get,
                    () -> new MessageDisplayer(new CustomSnackBar(), new CustomDialog(activity), new ProgressDialog2(activity)),
                    InstanceFactory.create(new ItemListAdapter<CategoryItem>(rows)),
                    koin(com.obvador.app.platform.core.analytics.tracking.tracker.AnalyticsTracker.class)).get());
        }
    }
}
