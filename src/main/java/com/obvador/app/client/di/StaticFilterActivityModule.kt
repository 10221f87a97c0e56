/*
 * Dagger module for the static filter screen. It fetches the FilterRepository and the
 * FilterSelectionStore from Koin on each request.
 */
package com.obvador.app.client.di

import com.obvador.app.client.view.product.filtersstatic.MissguidedStaticFilterActivity
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.ui.filters.selection.store.FilterSelectionStore
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Module
import dagger.Provides
import org.koin.core.KoinComponent

@Module
class StaticFilterActivityModule : ActivityProvider<MissguidedStaticFilterActivity>(),
    KoinComponent
{
    @Provides
    fun getFilterRepository(): FilterRepository =
        getKoin().get()

    // Returns the FilterSelectionStore from Koin, the same type that the product list module
    // provides.
    @Provides
    fun getFilterViewModel(): FilterSelectionStore =
        getKoin().get()
}
