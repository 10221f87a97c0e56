/*
 * Dagger module for the country selection screen. It passes services held in Koin into the Dagger
 * graph and binds concrete types to the interfaces the screen asks for. Item rows come from a
 * chain: CountryItemViewModelFactory serves as the PagedRequest, that feeds a
 * ListItemViewHolderFactory, and that feeds the ListAdapter. A single PublishSubject per module
 * instance connects code that pushes CountryConfig values with code that listens for them.
 */
package com.obvador.app.client.di

import com.obvador.app.client.country.confirm.CountryConfirmViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity
import com.obvador.app.platform.presentation.countrySwitcher.view.SelectCountryViewBinder
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModelFactory
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel
import com.obvador.app.platform.ui.list.adapter.ListItemViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.PagedRequest
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent

@Module
class CountrySwitcherSelectCountryModule : ActivityProvider<CountrySwitcherSelectCountryActivity>(),
    KoinComponent
{

    // Each request asks the global Koin container again; whether the same repository comes back
    // depends on how Koin defines it.
    @Provides
    fun getSelectCountryViewModel(): CountryConfigRepository = getKoin().get()

    // Rows are inflated from country_switcher_item using the PagedRequest passed in.
    @Provides
    fun createItemViewFactory(itemViewModelFactory: PagedRequest<CountryConfig>): BaseViewHolderFactory<CountryConfig> =
        ListItemViewHolderFactory(itemViewModelFactory, R.layout.country_switcher_item, true)

    @Provides
    fun createViewHolderFactory(viewHolderFactory: BaseViewHolderFactory<CountryConfig>): ListAdapter<CountryConfig> =
        ListAdapter(viewHolderFactory)

    // A PublishSubject delivers only items pushed after a subscriber joins. A listener on the
    // Observable must therefore subscribe before values are sent through the Observer, or it
    // misses them.
    private val countrySubject: PublishSubject<CountryConfig> = PublishSubject.create()

    // The same subject, exposed as Observable.
    @Provides
    fun getCountryObservable(): Observable<CountryConfig> =
        countrySubject

    // The same subject, exposed as Observer.
    @Provides
    fun getCountryStream(): Observer<CountryConfig> =
        countrySubject

    // Any consumer that asks for SelectCountryViewModel, such as the view binder, receives the
    // CountryConfirmViewModel instance.
    @Provides
    fun asCountryViewModel(viewModel: CountryConfirmViewModel): SelectCountryViewModel = viewModel

    @Provides
    fun asViewBinder(viewBinder: SelectCountryViewBinder): ViewBinder<SelectCountryViewModel> = viewBinder

    @Provides
    fun asItemViewModelFactory(factory: CountryItemViewModelFactory): PagedRequest<CountryConfig> = factory

    @Provides
    fun getCountryRepository(): MiscellaneousTracker = getKoin().get()

    @Provides
    fun getSwitchCountryInteractor(): SearchRepository = getKoin().get()
}
