/*
 * Runs analyticsModule in a small Koin graph, with a plain Application and a fixed UK country
 * config, and checks the hit maps that the Google Analytics factory produces. An Order event
 * carrying a BagModel yields four hits in a fixed order: the amount, the transaction, then one
 * item per bag line. Any other event yields a single event hit. The country's currency fills the
 * &cu fields, and the default locale is pinned to the UK before each test.
 */
package com.obvador.app.client.analytics.googleanalytics

import com.obvador.app.client.di3.analyticsModule
import com.obvador.app.platform.analytics.tracking.AnalyticsEventFactory
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.data.analytics.googleanalytics.model.GoogleAnalyticsEvent
import com.obvador.app.platform.data.analytics.googleanalytics.model.OrderEvent
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.order.model.BagModel
import com.obvador.app.platform.domain.order.models.BagItemModel
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The Google Analytics factory that analyticsModule binds turns an "Order" event (its payload the
 * placed order) into an amount event, a transaction and one item per bag line, in Google
 * Analytics' hit parameters; other events go to the platform factory as one event hit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleAnalyticsEventMapperTest {

    /**
     * Positional CountryConfig; its GBP currency is what the transaction and item hits must carry
     * in &cu.
     */
    private val country = CountryConfig(
        "uk", 1, "United Kingdom", "GB", "United Kingdom", "GB", "uk", "GBP", "GBP", "£", 3, "app", "1", "", "", true
    )

    @Before
    fun setUp() {
        // Locale is process-wide; pinning it keeps locale-sensitive number formatting such as
        // "57.50" the same on every machine.
        Locale.setDefault(Locale.UK)
        // Only currentCountryConfig and observeCountryConfig return data. The list, set and set-up
        // queries never emit, and saving completes at once.
        val countryConfigRepository = object : CountryConfigRepository {
            override val currentCountryConfig = country
            override fun observeCountryConfig(): Observable<CountryConfig> = Observable.just(country)
            override fun getCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> = Observable.never()
            override fun otherCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> = Observable.never()
            override fun saveCountryConfig(countryConfig: CountryConfig): Completable = Completable.complete()
            override fun setCountryConfig(countryConfig: CountryConfig): Observable<RepositoryModel<Unit>> = Observable.never()
            override fun isCountrySetUp(): Observable<RepositoryModel<Boolean>> = Observable.never()
        }
        // analyticsModule's factory resolves GetCurrentCountryConfig from this extra module, which
        // is built over the fixed repository above.
        startKoin {
            modules(analyticsModule, module { factory { GetCurrentCountryConfig(countryConfigRepository) } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The factory is looked up by its qualifier on each call, and the tests only compare its
     * output.
     */
    private fun factory(): AnalyticsEventFactory<*> =
        KoinJavaComponent.get(AnalyticsEventFactory::class.java, named("googleAnalyticsEventFactoryName"))

    private fun item(sku: String, title: String, price: Double, quantity: Int) =
        BagItemModel.builder().sku(sku).productTitle(title).price(price).quantity(quantity).build()

    @Test
    fun `an order becomes its amount, its transaction and one item per bag line`() {
        val order = BagModel.Builder()
            .orderNumber(1042)
            .total(57.5f)
            .items(listOf(item("SKU-1", "Denim jacket", 40.0, 1), item("SKU-2", "Socks", 8.75, 2)))
            .build()
        // Trace: the total 57.5f shows as "57.50" in the amount label, with two decimals, but as
        // "57.5" in &tr. No tax is set, so &tt is "0.0", and the method param "card" is appended
        // to the affiliation.
        val event = AnalyticsEvent.builder(1).setCategory("Order").setParam("method", "card").setBag(order).build()

        val hits = (factory().create(event) as GoogleAnalyticsEvent).hits()

        // create is called a second time only to check the concrete type; the hits above come from
        // the first call.
        assertTrue(factory().create(event) is OrderEvent)
        assertEquals(4, hits.size)
        // The destructuring relies on hit order: amount, transaction, then the bag lines in list
        // order.
        val (amount, transaction, first, second) = hits
        assertEquals("event", amount["&t"])
        assertEquals("Order", amount["&ec"])
        assertEquals("Amount", amount["&ea"])
        assertEquals("57.50", amount["&el"])

        assertEquals("transaction", transaction["&t"])
        assertEquals("1042", transaction["&ti"])
        assertEquals("Android APP - card", transaction["&ta"])
        assertEquals("57.5", transaction["&tr"])
        assertEquals("0.0", transaction["&tt"])
        assertEquals("GBP", transaction["&cu"])

        assertEquals("item", first["&t"])
        assertEquals("1042", first["&ti"])
        // Item prices keep the Double's own text, so 40.0 becomes "40.0" and 8.75 stays "8.75";
        // quantities are plain integers.
        assertEquals("40.0", first["&ip"])
        assertEquals("1", first["&iq"])
        assertEquals("GBP", first["&cu"])
        assertEquals("SKU-1", first["&ic"])
        assertEquals("Denim jacket", first["&in"])
        assertEquals("8.75", second["&ip"])
        assertEquals("2", second["&iq"])
    }

    @Test
    fun `other events become one event hit with their category, action, label and params`() {
        // No bag and a category other than Order, so the event goes to the platform factory as a
        // single hit.
        val event = AnalyticsEvent.builder(1).category("Checkout").action("Option").label("Klarna Declined")
            .param("step", "2").build()

        val hits = (factory().create(event) as GoogleAnalyticsEvent).hits()

        assertEquals(1, hits.size)
        assertEquals("event", hits[0]["&t"])
        assertEquals("Checkout", hits[0]["&ec"])
        assertEquals("Option", hits[0]["&ea"])
        assertEquals("Klarna Declined", hits[0]["&el"])
        // Params keep their own names as hit keys, unlike the &-prefixed standard fields.
        assertEquals("2", hits[0]["step"])
    }
}
