/*
 * Supplies a ViewBinder for LoginViewModel that is the LoginScreen read from the provider on each
 * get(). LoginActivityModule.asLoginViewBinder is called with the screen, then the same object is
 * null-checked and returned, so LoginScreen must be assignable to ViewBinder<LoginViewModel>.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.account.login.LoginScreen;
import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideResultFactory implements Factory<ViewBinder<LoginViewModel>> {
  private final LoginActivityModule module;

  private final Provider<LoginScreen> loginScreenProvider;

  public ProvideResultFactory(
      LoginActivityModule module, Provider<LoginScreen> loginScreenProvider) {
    this.module = module;
    this.loginScreenProvider = loginScreenProvider;
  }

  public static ProvideResultFactory create(
      LoginActivityModule module, Provider<LoginScreen> loginScreenProvider) {
    return new ProvideResultFactory(module, loginScreenProvider);
  }

  public static ViewBinder<LoginViewModel> provide(
      LoginActivityModule module, LoginScreen loginScreen) {
    // Runs before the null check, so a null screen still reaches the module; the value handed back
    // is the argument.
    module.asLoginViewBinder(loginScreen);
    return Preconditions.checkNotNull(
        loginScreen, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewBinder<LoginViewModel> get() {
    // The screen provider is read on each call; nothing is cached.
    return provide(module, loginScreenProvider.get());
  }
}
