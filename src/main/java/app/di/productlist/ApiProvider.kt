package app.di.productlist

import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Which API interface an [ApiProvider] creates.
 */
class ApiConfiguration<T>(val apiClass: Class<T>)

/**
 * Creates API interfaces from the app's [retrofit].
 */
class ApiProvider(private val retrofit: Retrofit) {

    fun <T> provide(configurationObject: ApiConfiguration<T>): T = retrofit.create(configurationObject.apiClass)
}

/**
 * The product listing API.
 */
val productListingConfiguration = ApiConfiguration(ProductListApi::class.java)

/**
 * The [ApiProvider] over the Retrofit of the scope's Koin.
 */
val Scope.dataListingApiProvider: ApiProvider
    get() = ApiProvider(get())
