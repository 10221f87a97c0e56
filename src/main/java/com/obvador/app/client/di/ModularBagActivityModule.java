/*
 * Wires the modular bag screen. The presenter is built from the repositories, trackers, navigator
 * and screen name passed in, plus three dependencies fetched from Koin. That same presenter object
 * is then re-exposed as the item presenter contract. The view and the navigator wrap the activity,
 * two trackers come straight from Koin, and the BagRepository interface is served by the concrete
 * implementation passed in. No method calls another, so how one output becomes another's input is
 * decided by the caller.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.client.navigation.ActivityNavigator;
import com.obvador.app.client.navigation.Navigator;
import com.obvador.app.client.view.modularbag.ModularBagPresenter;
import com.obvador.app.client.view.modularbag.ModularBagPresenterImpl;
import com.obvador.app.client.view.modularbag.MsgModularBagActivity;
import com.obvador.app.platform.domain.tracking.ScreenTracker;
import com.obvador.app.platform.domain.repositories.AppSettings;
import com.obvador.app.platform.domain.session.bag.BagRepository;
import com.obvador.app.platform.core.usecase.bag.BagRepositoryImpl;
import com.obvador.app.platform.domain.session.bag.ItemRepository;
import com.obvador.app.platform.core.account.profile.ProfileUseCase;
import com.obvador.app.platform.view.modularBag.ModularBagViewContract;
import com.obvador.app.platform.view.modularBag.ModularBagViewImpl;
import com.obvador.app.platform.view.modularBag.ModularBagViewItemPresenter;
import com.obvador.platform.core.dagger.ActivityProvider;
import app.user.usecase.IsUserLoggedIn;
import shared.platform.core.analytics.event.domain.tracker.EventTracker;

import javax.inject.Named;
import org.koin.java.KoinJavaComponent;

public class ModularBagActivityModule extends ActivityProvider<MsgModularBagActivity> {

    /**
     * Builds a new presenter on every call. The profile use case, the address repository and the
     * last constructor argument come from KoinJavaComponent.get, not from parameters, so they cannot be
     * replaced through this method's inputs.
     */
    public ModularBagPresenter provideModularBagPresenter(ItemRepository itemRepository, BagRepository bagRepository, AppSettings appSettings, ScreenTracker modularBagRepository,
                                                   EventTracker trackingGateway, Navigator navigator,
                                                          @Named("screenName") String screenName){
        // Constructor order differs from the parameter order: bagRepository goes before
        // itemRepository, and the ScreenTracker parameter named modularBagRepository is passed
        // sixth, right after appSettings. Any change to ModularBagPresenterImpl's constructor must
        // be matched here argument by argument, because same-typed slots would not be caught by
        // the compiler.
        return new ModularBagPresenterImpl(KoinJavaComponent.get(ProfileUseCase.class),
                KoinJavaComponent.get(AddressRepository.class),
                bagRepository,
                itemRepository,
                appSettings,
                modularBagRepository,
                trackingGateway,
                navigator,
                screenName,
                KoinJavaComponent.get(IsUserLoggedIn.class));
    }

    /**
     * Fetched from Koin on each call; no copy is kept in this module.
     */
    public EventTracker provideTrackingGateway() {
        return KoinJavaComponent.get(EventTracker.class);
    }

    /**
     * Takes the activity as androidx.appcompat.app.AppCompatActivity rather than MsgModularBagActivity, so that
     * type must also be bound.
     */
    public Navigator provideModularBagNavigator(androidx.appcompat.app.AppCompatActivity activity) {
        return new ActivityNavigator(activity);
    }

    /**
     * Builds a new ModularBagViewImpl around the activity on every call.
     */
    public ModularBagViewContract provideModularBagView(MsgModularBagActivity view) {
        return new ModularBagViewImpl(view);
    }

    /**
     * ModularBagPresenter is assignable to ModularBagViewItemPresenter, so the item contract and
     * the screen presenter are the very same object and share whatever state it holds.
     */
    public ModularBagViewItemPresenter provideModularBagViewContract(ModularBagPresenter modularBagPresenter) {
        return modularBagPresenter;
    }

    /**
     * Another Koin lookup per call; its result feeds the presenter's ScreenTracker parameter when
     * the caller chains them.
     */
    public ScreenTracker provideModularBagRepository() {
        return KoinJavaComponent.get(ScreenTracker.class);
    }

    /**
     * BagRepository is served by the BagRepositoryImpl passed in, returned unchanged.
     */
    public BagRepository provideModularBagModel(BagRepositoryImpl bagRepository) {
        return bagRepository;
    }
}
