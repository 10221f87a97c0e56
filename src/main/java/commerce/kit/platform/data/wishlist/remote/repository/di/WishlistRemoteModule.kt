package commerce.kit.platform.data.wishlist.remote.repository.di

import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Loaded by BasePlatformApplication.createModules: the wish list's server calls.
 */
val wishlistRemoteModule = module {
    single { get<Retrofit>().create(WishlistApi::class.java) }
}
