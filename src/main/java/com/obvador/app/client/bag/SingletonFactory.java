/*
 * Dagger factory whose get builds a new BagItemFactory on every call, while create always returns
 * one shared factory instance.
 */
package com.obvador.app.client.bag;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<BagItemFactory> {
  private static final SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public BagItemFactory get() {
    return new BagItemFactory();
  }

  public static SingletonFactory create() {
    return INSTANCE;
  }
}
