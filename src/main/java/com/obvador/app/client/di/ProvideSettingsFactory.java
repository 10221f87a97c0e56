package com.obvador.app.client.di;

import shared.platform.features.account.login.presentation.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Settings comes from getLoginViewModel(), whose return type must be assignable to Settings. Each
 * get() asks the module again and rejects null.
 */
public final class ProvideSettingsFactory implements Factory<Settings> {
  private final LoginActivityModule module;

  public ProvideSettingsFactory(LoginActivityModule module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(LoginActivityModule module) {
    return new ProvideSettingsFactory(module);
  }

  public static Settings provide(LoginActivityModule module) {
    return Preconditions.checkNotNull(
        module.getLoginViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Settings get() {
    return provide(module);
  }
}
