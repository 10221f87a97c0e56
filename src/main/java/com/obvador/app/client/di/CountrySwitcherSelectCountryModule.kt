package com.obvador.app.client.di

import com.obvador.app.client.presentation.countryswitcher.viewmodel.ClientCountrySwitcherViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.domain.data.repository.country.CountryRepository
import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.domain.interactor.SwitchCountryInteractor
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherViewBinder
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModelFactory
import com.obvador.app.platform.ui.countryswitcher.viewmodel.CountrySwitcherViewModel
import com.obvador.app.platform.ui.list.adapter.BindingViewHolderFactory
import com.obvador.platform.view.item.ItemViewModelFactory
import com.obvador.app.platform.ui.list.adapter.RecyclerAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolderFactory
import com.obvador.platform.core.dagger.ActivityProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent

/**
 * Bindings for the country selection screen. Several methods only forward to Koin, so Koin must be
 * started before this module is used.
 */
@Module
class CountrySwitcherSelectCountryModule : ActivityProvider<CountrySwitcherSelectCountryActivity>(),
    KoinComponent
{

    // Returns the Koin FilterRepository, whatever the method name says.
    @Provides
    fun getSelectCountryViewModel(): FilterRepository = getKoin().get()

    @Provides
    fun createItemViewFactory(itemViewModelFactory: ItemViewModelFactory<Country>): ViewHolderFactory<Country> =
        BindingViewHolderFactory(itemViewModelFactory, R.layout.country_switcher_item)

    @Provides
    fun createViewHolderFactory(viewHolderFactory: ViewHolderFactory<Country>): RecyclerAdapter<Country> =
        RecyclerAdapter(viewHolderFactory)

    // A single subject is kept per module instance. Both providers below return it, so items
    // pushed through one type reach subscribers of the other. Being a PublishSubject, it gives
    // late subscribers only the items emitted after they subscribe.
    private val countrySubject: PublishSubject<Country> = PublishSubject.create()

    // The same subject, exposed as Observable.
    @Provides
    fun getCountryObservable(): Observable<Country> =
        countrySubject

    // The same subject, exposed as Observer.
    @Provides
    fun getCountryStream(): Observer<Country> =
        countrySubject

    // Lets the client view model satisfy requests for the platform type.
    @Provides
    fun asCountryViewModel(viewModel: ClientCountrySwitcherViewModel): CountrySwitcherViewModel = viewModel

    @Provides
    fun asViewBinder(viewBinder: CountrySwitcherViewBinder): ViewBinder<CountrySwitcherViewModel> = viewBinder

    // Country rows are built by CountryItemViewModelFactory.
    @Provides
    fun asItemViewModelFactory(factory: CountryItemViewModelFactory): ItemViewModelFactory<Country> = factory

    @Provides
    fun getCountryRepository(): CountryRepository = getKoin().get()

    @Provides
    fun getSwitchCountryInteractor(): SwitchCountryInteractor = getKoin().get()
}
