/*
 * Supplies a ProfileSource straight from LoginActivityModule.getLoginViewModel, with no other
 * inputs.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.session.profile.ProfileSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Factory<ProfileSource> {
  private final LoginActivityModule module;

  public ProvideSettingsFactory(LoginActivityModule module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(LoginActivityModule module) {
    return new ProvideSettingsFactory(module);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static ProfileSource provide(LoginActivityModule module) {
    return Preconditions.checkNotNull(
        module.getLoginViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileSource get() {
    return provide(module);
  }
}
