/*
 * One country repository for the app, reading resources and stored preferences, with a registry
 * built over it on each request.
 */
package commerce.kit.platform.settings.di

import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.data.country.CountryConfigRegistry
import com.obvador.app.platform.data.country.CountryConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.CountryRegistry
import com.obvador.app.platform.storage.CountryConfigPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The countries the app serves and the one selected.
 */
val settingsModule = module {
    // A single, so every consumer sees the same selected country.
    single<CountryConfigRepository> {
        CountryConfigRepositoryImpl(androidContext().resources, CountryConfigPreferences(get()))
    }
    // A new registry each time, over the dependency Koin resolves by type.
    factory<CountryRegistry> { CountryConfigRegistry(get()) }
}
