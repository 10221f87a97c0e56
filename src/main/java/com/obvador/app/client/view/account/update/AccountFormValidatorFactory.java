/*
 * Dagger factory that creates an AccountFormValidator on each get() from the base form validator
 * and field validator providers. create is the static entry point. Because each instance keeps its
 * own isValid flag, separate instances do not share validation state.
 */
package com.obvador.app.client.view.account.update;

import com.obvador.app.platform.validation.FieldValidator;
import com.obvador.app.platform.view.account.BaseFormValidator;

import javax.inject.Provider;

public final class AccountFormValidatorFactory implements dagger.internal.Factory<AccountFormValidator> {
  private final Provider<BaseFormValidator> accountRulesProvider;

  private final Provider<FieldValidator> textRulesProvider;

  public AccountFormValidatorFactory(Provider<BaseFormValidator> accountRulesProvider,
                                     Provider<FieldValidator> textRulesProvider) {
    this.accountRulesProvider = accountRulesProvider;
    this.textRulesProvider = textRulesProvider;
  }

  public static AccountFormValidatorFactory create(Provider<BaseFormValidator> accountRulesProvider,
                                                   Provider<FieldValidator> textRulesProvider) {
    return new AccountFormValidatorFactory(accountRulesProvider, textRulesProvider);
  }

  @Override
  public AccountFormValidator get() {
    // Arguments follow the constructor order: base form rules first, then field rules.
    return new AccountFormValidator(accountRulesProvider.get(), textRulesProvider.get());
  }
}
