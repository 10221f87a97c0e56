/*
 * Dagger factory that creates a new BagMapper per get; create always returns the same static
 * factory instance.
 */
package com.obvador.app.client.bag;

import dagger.internal.Factory;

public final class SingletonFactory2 implements Factory<BagMapper> {
  private static final SingletonFactory2 INSTANCE = new SingletonFactory2();

  @Override
  public BagMapper get() {
    return new BagMapper();
  }

  public static SingletonFactory2 create() {
    return INSTANCE;
  }
}
