package app.di.client

import retrofit2.Retrofit

/**
 * Creates the platform API interfaces (wish list, recently viewed products) from the app's Retrofit.
 */
class PlatformApiClient(private val retrofit: Retrofit) {

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
}
