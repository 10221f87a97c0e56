/*
 * Loads the country list once at construction and keeps the selected country in a BehaviorSubject
 * seeded from the stored id. currentCountryConfig, observeCountryConfig and otherCountryConfigs
 * all read that one subject. saveCountryConfig writes to the store first and then pushes the new
 * value, and setCountryConfig runs that save before emitting success. The list itself is fixed
 * after construction.
 */
package com.obvador.app.platform.data.country

import android.content.res.Resources
import app.shop.core.resources.CountryConfigResources
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.core.source.ProductDataSource
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The countries the app serves, read from the raw resource country_config (a JSON list of
 * [CountryConfig]). The selected one is kept by [countryStore] (SharedPreferences); until one is
 * selected the first country of the file is the current one.
 */
class CountryConfigRepositoryImpl(
    resources: Resources,
    private val countryStore: ProductDataSource
) : CountryConfigRepository {

    /**
     * Parsed eagerly in the constructor. The file must hold at least one country, because the
     * fallback below calls first(), which throws on an empty list.
     */
    private val countryConfigs: List<CountryConfig> =
        resources.openRawResource(CountryConfigResources.country_config).bufferedReader().use {
            Gson().fromJson(it, object : TypeToken<List<CountryConfig>>() {}.type)
        }

    /**
     * Must stay below countryConfigs: property initializers run in order, and storedOrFirst reads
     * that list while this line runs.
     */
    private val selected = BehaviorSubject.createDefault(storedOrFirst())

    private fun storedOrFirst(): CountryConfig {
        val id = countryStore.getCountryId()
        // The stored id may match either a config's id or its ISO code. With no match, for example
        // when nothing has been stored yet, the first config of the file is used.
        return countryConfigs.firstOrNull { it.id == id || it.isoCode == id } ?: countryConfigs.first()
    }

    override val currentCountryConfig: CountryConfig
        get() = selected.value!!

    /**
     * New subscribers get the current country first. distinctUntilChanged drops a save of the
     * country already selected, so observers see only real changes.
     */
    override fun observeCountryConfig(): Observable<CountryConfig> = selected.distinctUntilChanged()

    override fun getCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> =
        Observable.just(RepositoryModel.createSuccessfulModel(countryConfigs))

    override fun otherCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> =
        Observable.fromCallable {
            // Computed when subscribed, so it leaves out whichever country is current at that
            // moment, compared with CountryConfig's equals.
            RepositoryModel.createSuccessfulModel(countryConfigs.filter { it != currentCountryConfig })
        }

    override fun saveCountryConfig(countryConfig: CountryConfig): Completable =
        Completable.fromAction {
            countryStore.saveCountryConfig(countryConfig)
            selected.onNext(countryConfig)
        }

    override fun setCountryConfig(countryConfig: CountryConfig): Observable<RepositoryModel<Unit>> =
        saveCountryConfig(countryConfig).andThen(Observable.just(RepositoryModel.createSuccessfulModel(Unit)))

    override fun isCountrySetUp(): Observable<RepositoryModel<Boolean>> =
        Observable.fromCallable { RepositoryModel.createSuccessfulModel(countryStore.hasCountryConfig()) }
}
