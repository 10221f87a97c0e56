/*
 * Hands out a new SwipeEventFilter on each get() call, through the one shared factory instance
 * returned by create().
 */
package com.obvador.app.client.analytics.exponea;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<SwipeEventFilter> {
  private static final ModelFactory INSTANCE = new ModelFactory();

  public static ModelFactory create() {
    return INSTANCE;
  }

  @Override
  public SwipeEventFilter get() {
    return new SwipeEventFilter();
  }
}
