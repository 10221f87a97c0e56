/*
 * Supplies the country-change activity's dependencies. Each provide method either fetches a shared
 * instance from the Koin container or exposes an injected class under the interface its consumers
 * request. Country rows flow from the PagedRequest item factory into a ListItemViewHolderFactory
 * and then into a ListAdapter, so the adapter provider depends on the view holder provider, which
 * in turn depends on the item factory provider. One PublishSubject per module instance connects
 * whoever publishes a chosen CountryConfig to whoever observes it. The bag-count use case is
 * chosen from a boolean resource each time it is requested.
 */
package com.obvador.app.client.di

import android.content.Context
import com.obvador.app.client.country.change.CountryChangeViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.repository2.SearchRepository
import com.obvador.app.platform.domain.tracking.events.misc.MiscellaneousTracker
import com.obvador.app.platform.session.bag.BagItemsCountUseCase
import com.obvador.app.platform.session.bag.EmptyBagItemsCountUseCase
import com.obvador.app.platform.session.bag.GetBagItemsCountUseCase
import com.obvador.app.platform.domain.usecase.bag.GetBagItemsUseCase
import com.obvador.app.platform.session.bag.SetBagItemsCountUseCase
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModelFactory
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModel
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.list.adapter.PagedRequest
import com.obvador.app.platform.ui.list.adapter.ListItemViewHolderFactory
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity
import com.obvador.app.platform.util.DisplayDimensions.DisplayDimensionsFactory
import com.obvador.platform.core.dagger.ActivityProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCount

class CountrySwitcherModule : ActivityProvider<CountrySwitcherChangeCountryActivity>(), KoinComponent {
    /**
     * Both stream methods share this subject, so they must be called on the same module instance.
     * A PublishSubject does not replay: an observer that subscribes after a selection was emitted
     * never receives it.
     */
    private val countrySelectionSubject: PublishSubject<CountryConfig> = PublishSubject.create()

    fun provideCountryRepository(): CountryConfigRepository {
        // This is resolved from the global Koin container, not from method arguments, so Koin must
        // be started before this provider runs.
        return getKoin().get()
    }

    // The same subject is handed out for publishing selections and, hidden, for observing them
    fun provideCountrySelectionStream(): Observer<CountryConfig> = countrySelectionSubject

    /**
     * hide() wraps the subject, so holders of this Observable cannot cast it back and call onNext;
     * publishing goes through the Observer returned above.
     */
    fun countrySelectionObservable(): Observable<CountryConfig> = countrySelectionSubject.hide()

    fun provideCountrySwitcherItemFactory(factory: CountryItemViewModelFactory): PagedRequest<CountryConfig> = factory

    fun provideCountrySwitcherItemBinder(itemViewModel: CountryItemViewModel): ItemViewModel<CountryConfig> =
        itemViewModel

    fun provideCountrySwitcherViewModel(
        viewModel: CountryChangeViewModel
    ): ChangeCountryViewModel = viewModel

    fun provideCountrySwitcherBinder(viewBinder: ChangeCountryViewBinder): ViewBinder<ChangeCountryViewModel> =
        viewBinder

    fun provideCountrySwitcherAdapterItem(
        itemViewModelFactory: PagedRequest<CountryConfig>
    ): BaseViewHolderFactory<CountryConfig> {
        // Each country row is inflated from countrySwitcherItemViewLayout, and its view model
        // comes from the injected PagedRequest.
        return ListItemViewHolderFactory(itemViewModelFactory, R.layout.countrySwitcherItemViewLayout, true)
    }

    fun provideCountrySwitcherViewHolder(
        viewHolderFactory: BaseViewHolderFactory<CountryConfig>
    ): ListAdapter<CountryConfig> {
        return ListAdapter(viewHolderFactory)
    }

    fun provideBagItemsUseCase(context: Context, getBagItemsUseCase: GetBagItemsUseCase): BagItemsCountUseCase {
        // The flag is read on each call. When useNewCart is true, an EmptyBagItemsCountUseCase is
        // returned; otherwise the count use case is built from getBagItemsUseCase plus a
        // SetBagItemsCountUseCase fetched from Koin.
        return if (DisplayDimensionsFactory.getInstance().getBoolean(context, R.bool.useNewCart)) {
            EmptyBagItemsCountUseCase()
        } else {
            GetBagItemsCountUseCase(getBagItemsUseCase, getKoin().get<SetBagItemsCountUseCase>())
        }
    }

    fun provideCountrySettings(): SearchRepository {
        return getKoin().get()
    }

    fun provideLocalCountryTracker() = getKoin().get<ResetCartItemsCount>()

    fun provideMiscTracker() = getKoin().get<MiscellaneousTracker>()
}
