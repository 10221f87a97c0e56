package com.obvador.app.client.di;

import com.obvador.app.client.view.account.update.AccountFormValidator;
import com.obvador.app.client.view.account.update.AccountMapper;
import com.obvador.app.client.view.account.update.AccountRequestMapperImpl;
import com.obvador.app.client.view.account.update.AccountValidator;
import com.obvador.app.client.view.account.update.MsgEditAccountActivity;
import com.obvador.app.client.view.account.update.UpdateAccountView;
import com.obvador.app.client.view.account.update.UpdateAccountViewModel;
import com.obvador.app.platform.core.analytics.account.tracking.AnalyticsTracker;
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker;
import com.obvador.app.platform.repository2.AccountRepository;
import com.obvador.app.platform.session.account.AccountInteractor;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.PreferencesHelper;
import com.obvador.app.platform.view.account.AccountFormModel;
import com.obvador.platform.core.dagger.ActivityProvider;
import org.koin.java.KoinJavaComponent;

/**
 * Module for the edit account activity.
 */
public class MsgEditAccountActivityComponent extends ActivityProvider<MsgEditAccountActivity> {

    /**
     * Provides an instance of the presenter.
     *
     * @param model the account form model to use
     * @param validator validator to validate the form state
     * @param mapper the request mapper to use
     * @param navigator the account navigator to use
     * @param analytics the account analytics to use
     * @param preferences the account preferences to use
     * @return the presenter to provide
     */
    public UpdateAccountView providePresenter(
            final AccountFormModel model,
            final AccountValidator validator,
            final AccountMapper mapper,
            final Navigator navigator,
            final AnalyticsTracker analytics,
            final PreferencesHelper preferences) {
        // A new view model is built on every call. Three dependencies come from static class-keyed
        // calls rather than parameters. The arguments are positional, so their order must match
        // UpdateAccountViewModel's constructor.
        return new UpdateAccountViewModel(
                KoinJavaComponent.get(AccountInteractor.class),
                KoinJavaComponent.get(AccountRepository.class),
                model,
                validator,
                mapper,
                navigator,
                analytics,
                KoinJavaComponent.get(UserTracker.class),
                preferences);
    }

    /**
     * Provides an instance of the update account validator.
     *
     * @param validator the update account validator to bind
     * @return the account form validator to use
     */
    public AccountValidator bindAccountView(final AccountFormValidator validator) {
        // Binding only: the form validator is returned unchanged as AccountValidator.
        return validator;
    }

    /**
     * Provides an instance of the update account request mapper.
     *
     * @param mapper the account request mapper to bind
     * @return the account request mapper to use
     */
    public AccountMapper bindAccountPresenter(final AccountRequestMapperImpl mapper) {
        // Binding only: the request mapper implementation is returned unchanged as AccountMapper.
        return mapper;
    }
}
