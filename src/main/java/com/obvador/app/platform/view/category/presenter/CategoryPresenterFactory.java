/*
 * Dagger factory that builds a new CategoryPresenter on each get call from three dependencies: a
 * view-holder factory for CategoryItem, a CategoryRepository and a CategoryHelper. Each dependency
 * is fetched from its provider at that moment. The static create method only wraps the
 * constructor.
 */
package com.obvador.app.platform.view.category.presenter;

import com.obvador.app.platform.repository.CategoryRepository;
import com.obvador.app.platform.presentation.category.model.CategoryItem;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements dagger.internal.Factory<CategoryPresenter> {
  private final Provider<BaseViewHolderFactory<CategoryItem>> presenterProvider;

  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<CategoryHelper> helperProvider;

  public CategoryPresenterFactory(
      Provider<BaseViewHolderFactory<CategoryItem>> presenterProvider,
      Provider<CategoryRepository> repositoryProvider,
      Provider<CategoryHelper> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CategoryPresenter get() {
    // The argument order must match CategoryPresenter's constructor. presenterProvider supplies
    // the BaseViewHolderFactory, not a presenter.
    return new CategoryPresenter(presenterProvider.get(), repositoryProvider.get(), helperProvider.get());
  }

  public static CategoryPresenterFactory create(
      Provider<BaseViewHolderFactory<CategoryItem>> presenterProvider,
      Provider<CategoryRepository> repositoryProvider,
      Provider<CategoryHelper> helperProvider) {
    return new CategoryPresenterFactory(presenterProvider, repositoryProvider, helperProvider);
  }
}
