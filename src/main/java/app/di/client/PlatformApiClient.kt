package app.di.client

/**
 * Creates the platform API interfaces (wish list, recently viewed products) from the app's Retrofit.
 */
typealias PlatformApiClient = CatalogueApiClient
