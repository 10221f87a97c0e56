/*
 * Confirms a country choice. On start it loads all country configs into a subject the view
 * observes and subscribes to the injected selection stream. For each selected config, it runs the
 * process use case, then the deferred wish-list setup load, and closes the navigator on the main
 * thread once the setup emits.
 */
package com.obvador.app.client.country.confirm

import com.obvador.app.client.checkout.country.ProcessCountryConfigChangeUseCase
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel as CountryConfirmContract
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.countrysetup.WishListSetUpUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class CountryConfirmViewModel @Inject constructor(
    private val countrySelectionObservable: Observable<CountryConfig>,
    private val countryConfigRepository: CountryConfigRepository,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
    private val navigator: Navigator,
    private val wishListSetUpUseCase: WishListSetUpUseCase
) : BaseViewModel(), CountryConfirmContract {

    /**
     * Hot subject: only views already subscribed when the configs arrive receive them, since
     * nothing is replayed.
     */
    private val countryConfigsSubject = PublishSubject.create<List<CountryConfig>>()

    override fun observeCountryConfigs(): Observable<List<CountryConfig>> {
        return countryConfigsSubject.hide()
    }

    private fun loadCountryConfigs() {
        countryConfigRepository.getCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An unsuccessful result emits nothing, leaving observers without a list.
                if (it.isSuccess) {
                    countryConfigsSubject.onNext(it.data)
                }
            }
            .addDisposable(this)
    }

    private fun observeCountrySelection() {
        countrySelectionObservable.subscribe { countryConfig ->
            handleCountrySelection(countryConfig)
        }.addDisposable(this)
    }

    /**
     * Every selection starts its own process call. Once the country is saved, the settings of the
     * new country are loaded (as the splash does for a stored country), then the screen closes.
     */
    private fun handleCountrySelection(countryConfig: CountryConfig) {
        // Single.defer makes loadSetup run only after process completes, instead of when the chain
        // is built; if process fails, loadSetup is never called.
        processCountryConfigChangeUseCase.process(countryConfig)
            .andThen(Single.defer { wishListSetUpUseCase.loadSetup() })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigator.close()
            }
            .addDisposable(this)
    }

    override fun onStart() {
        super.onStart()
        // The load is started before the selection subscription, so configs can be requested
        // before any selection is handled.
        loadCountryConfigs()
        observeCountrySelection()
    }

}
