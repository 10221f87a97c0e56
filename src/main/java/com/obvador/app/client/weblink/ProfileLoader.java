/*
 * Loads the user's profile by reading the cart and taking the profile attached to it, instead of
 * querying the profile repository. The cart's profile is wrapped in a RepositoryModel and turned
 * into an Observable. Errors are converted into a value by the network error handler rather than
 * ending the stream, and results are delivered on the Android main thread. loadData simply
 * delegates to loadProfile.
 */
package com.obvador.app.client.weblink;

import com.obvador.app.client.payment.CartRepository;
import com.obvador.app.platform.core.loader.BaseLoader;
import com.obvador.app.platform.core.repository.network.ProfileRepository;
import com.obvador.app.platform.util.SchedulerProvider;
import com.obvador.app.platform.entity.account.profile.model.Profile;
import com.obvador.app.platform.domain.models.RepositoryModel;
import com.obvador.app.platform.error.NetworkErrorHandler;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProfileLoader extends BaseLoader {

  private final CartRepository mapper;

  private final NetworkErrorHandler navigator;

  @Inject
  public ProfileLoader(
      CartRepository mapper,
      ProfileRepository profileRepository,
      SchedulerProvider schedulerProvider,
      NetworkErrorHandler navigator) {
    super(profileRepository, schedulerProvider, navigator);
    this.mapper = mapper;
    this.navigator = navigator;
  }

  @Override
  public Observable<RepositoryModel<Profile>> loadData() {
    return loadProfile();
  }

  @Override
  public Observable<RepositoryModel<Profile>> loadProfile() {
    // onErrorReturn comes before observeOn, so both a loaded profile and a handled error reach
    // subscribers on the main thread.
    return mapper.getCart()
        .map(cart -> RepositoryModel.of(cart.getProfile()))
        .toObservable()
        .onErrorReturn(navigator::handleError)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
