/*
 * Dagger member-injection helpers for MsgEditAccountActivity's package-private fields. Both the
 * progress dialog wrapper and the view model must be set before onCreate uses them.
 */
package com.obvador.app.client.view.account.update;

import com.obvador.app.platform.util.ProgressDialogWrapper;

public final class MsgEditAccountActivityInjector {
  public static void injectAccountRepository(MsgEditAccountActivity instance,
                                             ProgressDialogWrapper accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectViewModel(MsgEditAccountActivity instance, UpdateAccountView viewModel) {
    instance.viewModel = viewModel;
  }
}
