/*
 * Drives a country-change screen. On start it shows the repository's current country, loads the
 * other countries into a subject the view observes, and subscribes to an injected selection
 * stream. That stream sends each picked config to one of two one-shot events, depending on whether
 * its id matches the current country's id. onCountrySelected tracks the choice, starts the config
 * change handler and refreshes the bag count with the loading flag raised. When the count update
 * emits, the flag drops and the navigator closes the screen.
 */
package com.obvador.app.client.country.change

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.checkout.country.CountryConfigChangeHandler
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel as CountryChangeContract
import com.obvador.app.platform.ui.country.CurrentCountryItemViewModel
import com.obvador.app.platform.session.bag.BagItemsCountUseCase
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.core.presentation.livedata.SingleLiveEvent as LiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CountryChangeViewModel @Inject constructor(
    override val currentCountryItemViewModel: CurrentCountryItemViewModel,
    private val countryConfigRepository: CountryConfigRepository,
    private val msgProcessChangeCountryUseCase: CountryConfigChangeHandler,
    private val updateBagItemsCount: BagItemsCountUseCase,
    private val navigator: Navigator,
    private val contentTracker: ContentTracker,
    private val countrySelectionObservable: Observable<CountryConfig>
) : BaseViewModel(), CountryChangeContract {

    /**
     * True only between the start of refreshBagCount and the emission that triggers
     * hideLoadingAndClose.
     */
    override val loadingState = ObservableBoolean()

    /**
     * A PublishSubject keeps no last value, so a view that subscribes after
     * loadOtherCountryConfigs has emitted does not receive that list.
     */
    private val otherCountryConfigsSubject = PublishSubject.create<List<CountryConfig>>()

    override val currentCountrySelection = LiveEvent<CountryConfig>()

    override val otherCountrySelection = LiveEvent<CountryConfig>()

    override fun observeOtherCountryConfigs(): Observable<List<CountryConfig>> {
        return otherCountryConfigsSubject.hide()
    }

    fun refreshBagCount() {
        loadingState.set(true)
        updateBagItemsCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideLoadingAndClose()
            }
            .addTo(compositeDisposable)
    }

    override fun onCountrySelected(countryConfig: CountryConfig) {
        contentTracker.trackCountrySelection(countryConfig.countryCode, false)
        msgProcessChangeCountryUseCase.onCountryConfigChanged(countryConfig)
            .subscribe()
            .addDisposable(this)
        // The bag refresh starts right after the change subscription is made and does not wait for
        // that change to complete.
        refreshBagCount()
    }

    fun showCurrentCountry() {
        // Binds whatever config the repository holds now, so this reflects the country before any
        // change made on this screen.
        currentCountryItemViewModel.bind(countryConfigRepository.currentCountryConfig)
        currentCountryItemViewModel.loadingState.set(false)
    }

    override fun onStart() {
        super.onStart()
        showCurrentCountry()
        loadOtherCountryConfigs()
        observeCountrySelection()
    }

    fun loadOtherCountryConfigs() {
        countryConfigRepository.otherCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Failed results are dropped, so the subject emits nothing and observers keep
                // their previous list, if any.
                if (it.isSuccess) {
                    otherCountryConfigsSubject.onNext(it.data)
                }
            }
            .addTo(compositeDisposable)
    }

    private fun observeCountrySelection() {
        // Example: with the current config's id 5, a selection with id 5 goes to
        // currentCountrySelection and one with id 7 goes to otherCountrySelection.
        countrySelectionObservable.subscribe { countryConfig ->
            if (countryConfigRepository.currentCountryConfig.id == countryConfig.id ) {
                currentCountrySelection.value = countryConfig
            } else {
                otherCountrySelection.value = countryConfig
            }
        }.addTo(compositeDisposable)
    }

    private fun hideLoadingAndClose() {
        loadingState.set(false)
        navigator.close()
    }

}
