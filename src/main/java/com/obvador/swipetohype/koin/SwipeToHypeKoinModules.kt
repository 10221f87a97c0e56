/*
 * Koin wiring for Swipe to Hype: one shared Retrofit-backed API, plus settings and a repository
 * that are rebuilt on every request.
 */
package com.obvador.swipetohype.koin

import app.di.search.SearchQualifier
import com.obvador.swipetohype.data.network.api.SwipeToHypeApi
import com.obvador.swipetohype.preferences.SharedPreferencesSwipeToHypeSettings
import com.obvador.swipetohype.repository.SwipeToHypeRepository
import com.obvador.swipetohype.repository.impl.SwipeToHypeRepositoryImpl
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object SwipeToHypeKoinModules {

    @JvmStatic
    fun getModule(): Module {
        return module
    }

    private val module: Module = module {
        single<SwipeToHypeApi> {
            // Resolves the app's Retrofit from the graph and creates the API implementation once.
            get<Retrofit>().create(SwipeToHypeApi::class.java)
        }
        factory<SwipeToHypeSettings> {
            SharedPreferencesSwipeToHypeSettings(get())
        }
        factory<SwipeToHypeRepository> {
            // The arguments follow the constructor order: app config, API, the product mapper
            // picked by its named qualifier, then settings.
            SwipeToHypeRepositoryImpl(
                    get(),
                    get(),
                    get(named(SearchQualifier.productListMapper())),
                    get()
            )
        }

    }

}
