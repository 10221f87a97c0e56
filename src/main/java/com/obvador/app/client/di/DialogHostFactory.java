/*
 * Supplies the client-side Navigator through Dagger by passing an AppCompatActivity to
 * CheckoutConfirmationModule.provideDialogHandler. Each get() fetches the activity from
 * activityProvider and calls the static provideDialogHost, which null-checks the result.
 */
package com.obvador.app.client.di;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.client.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogHostFactory implements Factory<Navigator> {
  private final CheckoutConfirmationModule module;

  /**
   * Asked on every get(), so the Navigator is built for whatever activity this provider yields at
   * that moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public DialogHostFactory(CheckoutConfirmationModule module,
                           Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return provideDialogHost(module, activityProvider.get());
  }

  public static DialogHostFactory create(CheckoutConfirmationModule module,
                                         Provider<AppCompatActivity> activityProvider) {
    return new DialogHostFactory(module, activityProvider);
  }

  public static Navigator provideDialogHost(CheckoutConfirmationModule instance,
                                            AppCompatActivity activity) {
    // The activity argument itself is not checked; only the module's return value is.
    return Preconditions.checkNotNull(instance.provideDialogHandler(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
