package app.di.client

import retrofit2.Retrofit

/**
 * Creates the catalogue API interfaces (categories, search, reviews) from the app's Retrofit.
 */
class CatalogueApiClient(private val retrofit: Retrofit) {

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
}
