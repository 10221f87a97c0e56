/*
 * Dagger factory that creates a LoginScreen on every get(). At that moment it pulls the activity,
 * message display, custom dialog and login view model from their providers. create is the static
 * entry point, and the constructor only stores the providers.
 */
package com.obvador.app.client.view.account.login;

import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.feedback.CustomDialog;
import com.obvador.app.platform.feedback.MessageDisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginScreenFactory implements Factory<LoginScreen> {
  private final Provider<android.app.Activity> activityProvider;

  private final Provider<MessageDisplay> messageDisplayProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginScreenFactory(Provider<android.app.Activity> activityProvider,
                            Provider<MessageDisplay> messageDisplayProvider,
                            Provider<CustomDialog> customDialogProvider,
                            Provider<LoginViewModel> loginViewModelProvider) {
    this.activityProvider = activityProvider;
    this.messageDisplayProvider = messageDisplayProvider;
    this.customDialogProvider = customDialogProvider;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static LoginScreenFactory create(Provider<android.app.Activity> activityProvider,
                                          Provider<MessageDisplay> messageDisplayProvider,
                                          Provider<CustomDialog> customDialogProvider,
                                          Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginScreenFactory(activityProvider, messageDisplayProvider, customDialogProvider, loginViewModelProvider);
  }

  @Override
  public LoginScreen get() {
    // The argument order must match LoginScreen's constructor: activity, message display, dialog,
    // then view model. Each call gets fresh values from the providers, so scoping decides what is
    // shared.
    return new LoginScreen(activityProvider.get(), messageDisplayProvider.get(), customDialogProvider.get(), loginViewModelProvider.get());
  }
}
