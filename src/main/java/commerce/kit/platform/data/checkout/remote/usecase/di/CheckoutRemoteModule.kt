package commerce.kit.platform.data.checkout.remote.usecase.di

import com.obvador.platform.component.zenvovo.data.datasource.network.api.ZenvoVoApi
import com.obvador.platform.component.zenvovo.domain.model.CheckoutMethod
import com.obvador.platform.component.zenvovo.domain.usecase.CompleteZenvoVo
import com.obvador.platform.component.zenvovo.domain.usecase.GetZenvoVo
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loaded by BasePlatformApplication.createModules: the web checkout over the JavaScript bridge,
 * started and completed on the platform (ZenvoVoApi).
 */
val checkoutRemoteModule = module {
    // The checkout's request method comes as "GET" or "POST".
    single<ZenvoVoApi> {
        val gson = get<Gson>().newBuilder().registerTypeAdapter(CheckoutMethod::class.java, JsonDeserializer { json, _, _ ->
            if (json.asString == "POST") CheckoutMethod.PostCheckout else CheckoutMethod.GetCheckout
        }).create()
        // Ahead of the app's own converter, which would read the checkout first.
        get<Retrofit>().newBuilder().apply { converterFactories().add(0, GsonConverterFactory.create(gson)) }
            .build().create(ZenvoVoApi::class.java)
    }
    factory { GetZenvoVo(get(), get()) }
    factory { CompleteZenvoVo(get(), get()) }
}
