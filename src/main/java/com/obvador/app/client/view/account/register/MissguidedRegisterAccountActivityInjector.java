/*
 * Dagger member-injection helpers that assign the progress dialog wrapper and the view model to
 * MissguidedRegisterAccountActivity's package-private fields. Both must be set before onCreate,
 * which reads them.
 */
package com.obvador.app.client.view.account.register;

import com.obvador.app.platform.util.ProgressDialogWrapper;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;

public final class MissguidedRegisterAccountActivityInjector {
  public static void injectAccountRepository(MissguidedRegisterAccountActivity instance,
                                             ProgressDialogWrapper accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectViewModel(MissguidedRegisterAccountActivity instance,
                                     RegisterAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
