/*
 * Runs the real AddToBagUseCase with the app's AppSettings and country repository from Koin,
 * against a StubServer's cart. The trackers are replaced with fakes that record their calls, and
 * the size mapper builds a one-item request. The helper result subscribes to the use case's
 * Observable and pumps the main looper until a value arrives. The test adds two sizes in turn,
 * then checks the server's cart, the bag count in SharedPreferences and the order of the tracker
 * calls.
 */
package com.obvador.app.platform.session.bag

import android.content.SharedPreferences
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.analytics.trackers.bag.V1BagTracker
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.domain.analytics.tracking.bag.AddToBagCatalogueTracker
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.network.bag.models.PostBagItem
import com.obvador.app.platform.domain.network.bag.models.PostBagRequest
import com.obvador.app.platform.domain.network.product.Product
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.domain.repositories.AppSettings
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/**
 * Adding a product size to the bag in the running app: the size goes into the server's cart and
 * the stored bag count rises; a size the server refuses (out of stock) is neither counted nor
 * tracked.
 */
@RunWith(RobolectricTestRunner::class)
class AddToBagUseCaseTest {

    private lateinit var server: StubServer
    /**
     * Every fake tracker appends one line here. List order records the order in which the use case
     * calls the trackers.
     */
    private val tracked = mutableListOf<String>()

    /**
     * The second argument to addToBag picks a size from this list by position. For example, 2
     * selects ProductSize(1013, "12"), which is why the catalogue tracker records "101/1013
     * Dresses".
     */
    private val dress = Product(101, "Satin Midi Dress", "House", 28.0, Category(name = "Dresses"),
        listOf(ProductSize(1011, "8"), ProductSize(1012, "10"), ProductSize(1013, "12")))

    @Before
    fun setUp() {
        server = StubServer.startDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * A new use case is built per call, but it shares the same Koin-provided settings and
     * repository, so the bag count persists between the two adds.
     */
    private fun useCase(settings: AppSettings) = AddToBagUseCase(
        settings,
        KoinJavaComponent.get(CountryConfigRepository::class.java),
        object : AddToBagCatalogueTracker {
            // The category name and the two ids are recorded, so the assertion proves the product
            // and size that were passed through.
            override fun trackAddToBag(productId: Int, title: String, brand: String, price: Double,
                                       productSizeId: Int, category: String, currencyCode: String) {
                tracked += "catalogue $productId/$productSizeId $category"
            }
        },
        object : UserTracker {
            override fun setUserId(userId: String?) {}
            override fun clearUser() {}
            override fun track(url: String) {}
            override fun trackAddToBag(productSizeId: String) {
                tracked += "user $productSizeId"
            }
        },
        object : V1BagTracker {
            override fun trackAddToBag(postBagItem: PostBagItem, product: Product, screenName: String) {
                tracked += "bag ${postBagItem.productSizeID} $screenName"
            }
            override fun trackBagMerged() {}
        },
        object : Mapper<PostBagRequest, ProductSize> {
            override fun map(origin: ProductSize) = PostBagRequest(listOf(PostBagItem(dress.id, origin.id)))
        })

    /** The result is delivered on the main thread: runs its looper until the result comes. */
    private fun <T> result(observable: Observable<T>): T {
        // test() subscribes at once, so the request starts now. Waiting up to 10 seconds covers
        // the network round trip.
        val observer = observable.test()
        val end = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // If no value arrived in time, first() throws and the test fails, instead of the test
        // asserting on nothing.
        return observer.values().first()
    }

    @Test
    fun `the chosen size goes into the server's bag and the bag count rises, a refused one does not`() {
        val settings = KoinJavaComponent.get(AppSettings::class.java)
        val cart = KoinJavaComponent.get(CartApi::class.java)
        val preferences = KoinJavaComponent.get(SharedPreferences::class.java)

        val added = result(useCase(settings).addToBag(dress, 2, "pdp"))

        assertTrue(added.isSuccessful)
        // Reads the cart straight from the server, independent of the use case's own result.
        val bag = cart.getCartDetails(emptyMap()).blockingGet()
        assertEquals(1, bag.itemsCount)
        // The stored count rises by one per successful add: from 0 to 1 here.
        assertEquals(1, preferences.getInt(BagSettings.BAG_ITEMS_COUNT, 0))
        assertEquals(listOf("catalogue 101/1013 Dresses", "user 1013", "bag 1013 pdp"), tracked)

        // Position 1 is ProductSize(1012, "10"), which the server refuses.
        val refused = result(useCase(settings).addToBag(dress, 1, "pdp"))

        assertFalse(refused.isSuccessful)
        assertEquals(1, cart.getCartDetails(emptyMap()).blockingGet().itemsCount)
        assertEquals(1, preferences.getInt(BagSettings.BAG_ITEMS_COUNT, 0))
        // Still 3 entries, so the refused add called none of the three trackers.
        assertEquals(3, tracked.size)
    }
}
