package com.obvador.app.client.view.product.plp

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.missguided.R
import com.obvador.core.presentation.viewmodel.NetworkStateViewModel
import com.obvador.platform.core.ui.ActivityLifecycleListener
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.domain.product.list.model.ProductList
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The product list screen: a search shows what the server's product search found with its count,
 * a search that finds nothing says so, and a given list is shown as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsgProductListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The product search's queries, and what it answers. */
    private val queries = mutableListOf<Map<String, String>>()
    private var answer = ProductList()

    @Before
    fun setUp() {
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single<ActivityLifecycleListener> { object : ActivityLifecycleListener {} }
                single { CustomSnackBar() }
                factory { NetworkStateViewModel(app) }
                single<ProductListRepository> {
                    object : ProductListRepository {
                        override fun getProductList(query: Map<String, String>): Single<ProductList> {
                            queries += query
                            return Single.just(answer)
                        }

                        override fun getNextPage(nextPageUrl: String): Single<ProductList> = TODO()
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch(intent: android.content.Intent): MsgProductListActivity {
        val activity = Robolectric.buildActivity(MsgProductListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun `a search shows the products found and their count`() {
        answer = ProductList(listings = listOf(Listing(id = "1", title = "Red dress"), Listing(id = "2", title = "Blue dress")), total = 12)

        val activity = launch(MsgProductListActivity.newIntentForQuery(app, "dress", 1, "price_asc"))

        assertEquals(listOf(mapOf("query" to "dress", "sort" to "price_asc")), queries)
        assertEquals("12 items", activity.findViewById<TextView>(R.id.plp_items_count)!!.text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.plp_recycler_view)!!.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.plp_empty_search_result_text_view)!!.visibility)
    }

    @Test
    fun `a search that finds nothing says so`() {
        val activity = launch(MsgProductListActivity.newIntentForQuery(app, "hat", 1, ""))

        val empty = activity.findViewById<TextView>(R.id.plp_empty_search_result_text_view)!!
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("No results for \"hat\"", empty.text.toString())
    }

    @Test
    fun `a given list is shown without a search`() {
        val products = listOf(Product(id = 7, title = "Jeans"))

        val activity = launch(MsgProductListActivity.newIntentFromList(app, "Picked", products))

        assertEquals(emptyList<Map<String, String>>(), queries)
        assertEquals("Picked", activity.title.toString())
        assertEquals("1 item", activity.findViewById<TextView>(R.id.plp_items_count)!!.text.toString())
    }
}
