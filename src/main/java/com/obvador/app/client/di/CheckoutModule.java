/*
 * Declares the bindings used by NativeCheckoutActivity. Most methods hand a concrete checkout
 * class back under its interface. A few build fresh objects on each call: the navigator, the list
 * mapper, the prices provider and the guest checkout state. Two values come from the global Koin
 * container at call time: AppConfig and the identifier held by IdentifierStore. The checkout state
 * stream is taken from NativeCheckoutViewModel.
 */
package com.obvador.app.client.di;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.client.preferences.IdentifierStore;
import com.obvador.app.client.checkout.flow.CheckoutState;
import com.obvador.app.client.checkout.flow.NativeCheckoutViewModel;
import com.obvador.app.client.navigation.ActivityNavigator;
import com.obvador.app.client.navigation.Navigator;
import com.obvador.app.client.view.checkout.AddressFieldsViewModelImpl;
import com.obvador.app.client.view.checkout.AddressFieldsViewModel;
import com.obvador.app.client.view.checkout.AddressFormatter;
import com.obvador.app.client.view.checkout.AddressFormatterImpl;
import com.obvador.app.client.view.checkout.AddressSelectionViewModelImpl;
import com.obvador.app.client.view.checkout.AddressSelectionViewModel;
import com.obvador.app.client.view.checkout.BagCarouselViewModelImpl;
import com.obvador.app.client.view.checkout.BagCarouselViewModel;
import com.obvador.app.client.view.checkout.CheckoutFormStateImpl;
import com.obvador.app.client.view.checkout.CheckoutFormState;
import com.obvador.app.client.view.checkout.CheckoutView;
import com.obvador.app.client.view.checkout.CheckoutViewModel;
import com.obvador.app.client.view.checkout.CheckoutViewModelContract;
import com.obvador.app.client.view.checkout.CheckoutViewImpl;
import com.obvador.app.client.view.checkout.NativeCheckoutActivity;
import com.obvador.app.platform.domain.order.models.BagItemModel;
import com.obvador.app.platform.domain.catalogue.common.mapper.ItemDtoMapper;
import com.obvador.app.platform.mapping.Mapper;
import com.obvador.app.platform.mapping.ListMapper2;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.model.PricesStringProvider;
import com.obvador.platform.core.dagger.ActivityProvider;

import java.util.List;

import javax.inject.Named;

import org.koin.java.KoinJavaComponent;
import poq.shared.feature.domain.bag.data.remote.dto.ItemDto;

/**
 * Native checkout module
 */
public class CheckoutModule extends ActivityProvider<NativeCheckoutActivity> {


    /**
     * Builds a new ActivityNavigator around the given AppCompatActivity on each call, and the navigator keeps that
     * reference.
     */
    public Navigator navigator(AppCompatActivity activity) {
        return new ActivityNavigator(activity);
    }

    /**
     * Wraps a single ItemDtoMapper in ListMapper2 so the binding has the list-to-list type that
     * consumers request.
     */
    public Mapper<List<ItemDto>, List<BagItemModel>> bagItemsMapper() {
        return new ListMapper2<>(new ItemDtoMapper());
    }


    @Named("StripePublicKey")
    public String stripePublicKey() {
        // The identifier is read from IdentifierStore on each call, so the next injection picks up
        // a changed value. The name qualifier separates it from other String bindings.
        return KoinJavaComponent.get(IdentifierStore.class).getIdentifier();
    }

    CheckoutState checkoutRequest() {
        // Builds a fresh CheckoutState with the guest flag set to true. Only that flag is set
        // here, so every other field keeps the builder's defaults.
        CheckoutState.Builder builder = new CheckoutState.Builder();
        builder.withGuest(true);
        return builder.build();
    }

    BagCarouselViewModel bagCarouselViewModel(BagCarouselViewModelImpl bagCarouselSource) {
        return bagCarouselSource;
    }

    io.reactivex.Observable<CheckoutState> checkoutStates(NativeCheckoutViewModel checkoutViewModel) {
        // Returns the view model's Observable directly with no operators added, so threading and
        // replay behaviour are whatever observeModel provides.
        return checkoutViewModel.observeModel();
    }

    AppConfig appConfig() {
        // Resolved from Koin on each call. A missing definition fails only when this binding is
        // requested.
        return KoinJavaComponent.get(AppConfig.class);
    }

    PricesStringProvider pricesStringProvider() {
        // Creates a new PricesStringProvider per call, so nothing is shared between injections.
        return new PricesStringProvider();
    }

    AddressFormatter addressFormatter(AddressFormatterImpl addressFormatterSource) {
        // This and the methods below each return their argument unchanged under an interface type.
        // They bind AddressFormatter, the address selection and address fields view models,
        // CheckoutView, CheckoutViewModelContract and CheckoutFormState to their concrete classes.
        return addressFormatterSource;
    }

    AddressSelectionViewModel addressSelection(AddressSelectionViewModelImpl addressSelectionSource) {
        return addressSelectionSource;
    }

    AddressFieldsViewModel addressFields(AddressFieldsViewModelImpl addressFieldsSource) {
        return addressFieldsSource;
    }

    CheckoutView checkoutView(CheckoutViewImpl checkoutViewSource) {
        return checkoutViewSource;
    }

    CheckoutViewModelContract checkoutViewModel(CheckoutViewModel viewModel) {
        return viewModel;
    }

    CheckoutFormState checkoutFormState(CheckoutFormStateImpl checkoutFormSource) {
        return checkoutFormSource;
    }

}
