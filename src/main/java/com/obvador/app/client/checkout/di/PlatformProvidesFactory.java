/*
 * Supplies Analytics from the static CoreModule.provideStorage(), through one shared factory
 * instance. A null return fails at once with a NullPointerException instead of reaching the
 * injected class.
 */
package com.obvador.app.client.checkout.di;

import com.obvador.app.platform.domain.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformProvidesFactory implements Factory<Analytics> {
  private static final PlatformProvidesFactory INSTANCE = new PlatformProvidesFactory();

  public static PlatformProvidesFactory create() {
    return INSTANCE;
  }

  public static Analytics provideClientPlatform() {
    return Preconditions.checkNotNull(CoreModule.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Analytics get() {
    return provideClientPlatform();
  }
}
