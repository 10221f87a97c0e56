package commerce.kit.platform.core.di

import com.google.gson.Gson
import com.obvador.app.platform.AppStringResourceIds
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit the API interfaces are created from: base URL from the api_endpoint string
 * resource, the app's OkHttp client, Gson and RxJava 2 return types. The Gson here is the plain
 * one; the client's gsonModule replaces it (override) with the one that has the client's adapters.
 */
val coreNetworkModule = module {
    single { Gson() }
    single<Retrofit> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(AppStringResourceIds.api_endpoint))
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
