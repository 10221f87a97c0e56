/*
 * Stateless Dagger factory for CategoryHelper. It is a single shared instance whose get builds a
 * new CategoryHelper on every call.
 */
package com.obvador.app.platform.view.category.presenter;

public final class CategoryNoArgFactory implements dagger.internal.Factory<CategoryHelper> {
  private static final CategoryNoArgFactory INSTANCE = new CategoryNoArgFactory();

  @Override
  public CategoryHelper get() {
    return new CategoryHelper();
  }

  public static CategoryNoArgFactory getInstance() {
    return INSTANCE;
  }
}
