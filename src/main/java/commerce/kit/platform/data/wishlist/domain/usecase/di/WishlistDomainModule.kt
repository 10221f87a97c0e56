package commerce.kit.platform.data.wishlist.domain.usecase.di

import androidx.room.Room
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistListingIdMigration
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistProductIdMigration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import shared.platform.features.data.wishlist.local.source.DeleteLocalWishlist
import shared.platform.features.data.wishlist.local.source.DeleteLocalWishlistImpl

/**
 * Loaded by BasePlatformApplication.createModules: the wishlist kept on the device (its Room database, with the
 * 1->2 and 2->3 migrations, and its DAO) and the use case that empties it.
 */
val wishlistDomainModule = module {
    single {
        Room.databaseBuilder(androidContext(), WishlistDatabase::class.java, "wishlist")
            .addMigrations(WishlistProductIdMigration(1, 2), WishlistListingIdMigration(2, 3))
            .build()
    }
    single { get<WishlistDatabase>().getWishlistDao() }
    factory<DeleteLocalWishlist> { DeleteLocalWishlistImpl(get()) }
}
