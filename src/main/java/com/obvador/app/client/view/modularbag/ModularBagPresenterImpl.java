/*
 * Drives the modular bag screen by loading the bag, adding items and routing back presses. Each
 * request shows loading first and runs as an RxJava stream whose subscription goes to
 * addSubscription, with loading hidden when the stream terminates. A successful add ends in
 * refresh, which reloads the whole bag, so the screen redraws from a fresh fetch. The extra
 * ModularBagView must be attached with attachView before a non-empty bag arrives, because loadBag
 * calls it then, and only that same instance can detach it.
 */
package com.obvador.app.client.view.modularbag;

import com.obvador.app.client.service.AddressRepository;
import com.obvador.app.client.navigation.Navigator;
import com.obvador.app.platform.domain.bag.model.Bag;
import com.obvador.app.platform.domain.models.RepositoryModel;
import com.obvador.app.platform.domain.repositories.AppSettings;
import com.obvador.app.platform.domain.session.bag.BagRepository;
import com.obvador.app.platform.domain.session.bag.ItemRepository;
import com.obvador.app.platform.core.account.profile.ProfileUseCase;
import com.obvador.app.platform.domain.tracking.ScreenTracker;
import com.obvador.app.platform.view.modularBag.BaseModularBagPresenter;

import shared.platform.core.analytics.event.domain.tracker.EventTracker;
import app.user.usecase.IsUserLoggedIn;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * {@link ModularBagPresenterImpl } is responsible for managing the bag state.
 */
public class ModularBagPresenterImpl extends BaseModularBagPresenter implements ModularBagPresenter {

    private final ItemRepository itemRepository;
    private final Navigator navigator;
    private final AppSettings productTracker;
    private final ScreenTracker screenTracker;
    private final EventTracker eventTracker;
    private final AddressRepository bagRepository;
    private final String screenName;
    private final IsUserLoggedIn loggedInCheck;

    private ModularBagView view;

    /**
     * Most dependencies are both passed to the base presenter and kept here. The AddressRepository
     * and the login check go only into this class, while ProfileUseCase and BagRepository go only
     * to the base.
     */
    @Inject
    public ModularBagPresenterImpl(ProfileUseCase profileUseCase, AddressRepository
            bagRepository, BagRepository defaultAddress, ItemRepository itemRepository,
                                   AppSettings productTracker, ScreenTracker screenTracker,
                                   EventTracker eventTracker, Navigator navigator, @Named("screenName") String screenName, IsUserLoggedIn loggedInCheck) {
        super(profileUseCase, defaultAddress, itemRepository, productTracker, screenTracker, eventTracker, navigator,screenName);
        this.navigator = navigator;
        this.itemRepository = itemRepository;
        this.bagRepository = bagRepository;
        this.screenTracker = screenTracker;
        this.productTracker = productTracker;
        this.eventTracker = eventTracker;
        this.screenName = screenName;
        this.loggedInCheck = loggedInCheck;
    }

    /**
     * Add a product to the bag.
     *
     * @param product product to add
     */
    @Override
    public void addProduct(Bag product) {
        // observeOn makes handleAddResult run on the main thread. A failure reported inside the
        // response is shown as an error rather than thrown.
        baseView.showLoading();
        addSubscription(itemRepository.addItem(product)
                .doOnTerminate(() -> baseView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleAddResult(response)));

    }

    @Override
    public void attachView(ModularBagView view) {
        this.view = view;
    }

    @Override
    public void loadBag() {
        // hideLoading follows observeOn, so it runs on the main thread whether the stream
        // completes or errors.
        baseView.showLoading();
        addSubscription(bagRepository.fetchDefaultAddress()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> baseView.hideLoading())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        Bag bag = response.getData().getBag();
                        // Screen tracking, product tracking and the item count are recorded on
                        // every successful load, whether the bag is empty or not.
                        screenTracker.trackScreen(screenName);
                        productTracker.trackProduct(bag.getId());
                        productTracker.setBagItemsCount(bag.getQuantity());
                        // An id of 0 marks an empty bag, which goes to showEmptyBag and never
                        // reaches the attached ModularBagView. Any other id goes to both views,
                        // and the extra view receives the whole response data rather than just the
                        // bag.
                        if (bag.getId() == 0) {
                            baseView.showEmptyBag(bag);
                        } else {
                            baseView.showBag(bag);
                            view.showBag(response.getData());
                        }
                    } else {
                        baseView.showError(response.getError());
                    }
                }));
    }

    @Override
    public void detachView(ModularBagView view) {
        // Detach is identity-checked. Passing any view other than the attached one throws
        // IllegalStateException and leaves the attached view in place.
        if (this.view != view) {
            throw new IllegalStateException("not the attached view");
        }
        this.view = null;
    }

    private void handleAddResult(RepositoryModel<Bag> response) {
        if (response.isSuccessful()) {
            // The returned bag replaces the inherited currentBag before tracking reads its id and
            // quantity. The quantity is sent as a string, so 3 becomes "3".
            currentBag = response.getData();
            eventTracker.trackAddToBag(currentBag.getId(), String.valueOf(currentBag.getQuantity()));
            screenTracker.trackScreen(screenName);
            productTracker.trackProduct(currentBag.getId());
            // refresh calls loadBag, so a successful add triggers a second request and a second
            // loading cycle.
            refresh();
        } else {
            baseView.showError(response.getError());
        }
    }

    @Override
    public void refresh() {
        loadBag();
    }

    @Override
    public void onBackPressed() {
        // A logged-in user goes to native checkout and anyone else goes to login. The check runs
        // at press time, not when the presenter is built.
        if (loggedInCheck.invoke()) {
            navigator.openNativeCheckout();
        } else {
            navigator.openLogin();
        }
    }


}
