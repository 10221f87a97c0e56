/*
 * Supplies UpdateAccountView instances to Dagger by delegating to
 * MsgEditAccountActivityComponent.providePresenter. The constructor stores the component and six
 * Providers. Each get() call takes one value from every provider, in declaration order, and passes
 * them with the component to the static provideAccountUpdateInteractor, which rejects a null
 * result. create() is a static alias for the constructor, and the static provide method can be
 * called directly with ready objects when no providers are involved.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.account.update.AccountValidator;
import com.obvador.app.client.view.account.update.AccountMapper;
import com.obvador.app.client.view.account.update.UpdateAccountView;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.PreferencesHelper;
import com.obvador.app.platform.view.account.AccountFormModel;
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUpdateInteractorFactory implements Factory<UpdateAccountView> {
  /**
   * Component whose providePresenter builds the result; it is kept for the life of the factory and
   * used on every get().
   */
  private final MsgEditAccountActivityComponent module;

  /**
   * Each provider is matched to a providePresenter parameter by position in get(), not by name.
   * For example, accountStoreProvider feeds the Navigator argument and connectivityProvider feeds
   * the PreferencesHelper argument.
   */
  private final Provider<AccountFormModel> accountViewProvider;

  private final Provider<AccountValidator> updatePresenterProvider;

  private final Provider<AccountMapper> updateModelProvider;

  private final Provider<Navigator> accountStoreProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PreferencesHelper> connectivityProvider;

  public AccountUpdateInteractorFactory(MsgEditAccountActivityComponent module,
                                        Provider<AccountFormModel> accountViewProvider,
                                        Provider<AccountValidator> updatePresenterProvider,
                                        Provider<AccountMapper> updateModelProvider,
                                        Provider<Navigator> accountStoreProvider,
                                        Provider<AnalyticsTracker> analyticsProvider,
                                        Provider<PreferencesHelper> connectivityProvider) {
    this.module = module;
    this.accountViewProvider = accountViewProvider;
    this.updatePresenterProvider = updatePresenterProvider;
    this.updateModelProvider = updateModelProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public UpdateAccountView get() {
    // Resolves the six providers left to right, so any side effects of their get() happen in that
    // order before providePresenter runs. Nothing is cached here, so whether two calls return the
    // same object depends on those providers and the component.
    return provideAccountUpdateInteractor(module, accountViewProvider.get(), updatePresenterProvider.get(), updateModelProvider.get(), accountStoreProvider.get(), analyticsProvider.get(), connectivityProvider.get());
  }

  public static AccountUpdateInteractorFactory create(MsgEditAccountActivityComponent module,
                                                      Provider<AccountFormModel> accountViewProvider,
                                                      Provider<AccountValidator> updatePresenterProvider,
                                                      Provider<AccountMapper> updateModelProvider,
                                                      Provider<Navigator> accountStoreProvider,
                                                      Provider<AnalyticsTracker> analyticsProvider,
                                                      Provider<PreferencesHelper> connectivityProvider) {
    return new AccountUpdateInteractorFactory(module, accountViewProvider, updatePresenterProvider, updateModelProvider, accountStoreProvider, analyticsProvider, connectivityProvider);
  }

  /**
   * Null arguments are passed through unchecked; only the component's return value is checked.
   */
  public static UpdateAccountView provideAccountUpdateInteractor(
      MsgEditAccountActivityComponent instance, AccountFormModel view,
      AccountValidator presenter, AccountMapper model, Navigator store,
      AnalyticsTracker analytics, PreferencesHelper connectivity) {
    // checkNotNull throws NullPointerException with this message if providePresenter returns null;
    // otherwise it returns the same reference.
    return Preconditions.checkNotNull(instance.providePresenter(view, presenter, model, store, analytics, connectivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
