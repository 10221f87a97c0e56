/*
 * Static provider functions that hand out concrete Swipe to Hype types under the interfaces that
 * callers ask for. Apart from provideInteractor, each one returns its argument unchanged and only
 * widens its type.
 */
package com.obvador.swipetohype.di

import com.obvador.swipetohype.model.SwipeToHypeModel
import com.obvador.swipetohype.status.StatusFactory
import com.obvador.swipetohype.view.ProductAdapter
import com.obvador.swipetohype.view.ProductCardAdapter
import com.obvador.swipetohype.view.productcard.BinderFactory
import com.obvador.swipetohype.view.productcard.ProductBinderFactory
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeContract
import com.obvador.swipetohype.view.swipeviewmodel.SwipeToHypeViewModel
import com.obvador.swipetohype.view.swipeviewmodel.SwipeViewModelFactory
import com.obvador.swipetohype.view.swipeviewmodel.SwipeViewModelFactoryContract

object SwipeToHypeProviders {

  /**
   * Unlike the other providers, this builds a new model by calling createStatus on the factory
   * instead of passing its argument through.
   */
  @JvmStatic
  fun provideInteractor(factory: StatusFactory): SwipeToHypeModel = factory.createStatus()

  @JvmStatic
  fun provideViewFactory(factory: ProductBinderFactory): BinderFactory = factory

  @JvmStatic
  fun provideAdapter(adapter: ProductCardAdapter): ProductAdapter = adapter

  @JvmStatic
  fun provideViewModelFactory(factory: SwipeViewModelFactory): SwipeViewModelFactoryContract = factory

  @JvmStatic
  fun provideViewModel(viewModel: SwipeToHypeViewModel): SwipeToHypeContract = viewModel
}
