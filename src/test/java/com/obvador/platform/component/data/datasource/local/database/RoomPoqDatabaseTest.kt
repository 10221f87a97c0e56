/*
 * Tests the database that the platform database Koin module builds, under Robolectric. Each test
 * starts Koin with that module plus a CountryConfigMemory that returns the configs it was given,
 * and takes its DAOs from Koin. Blocking DAO calls run on one worker thread through onWorker,
 * while Rx streams are read with blockingFirst on the test thread. The migration test writes a
 * version 1 file before Koin starts, so the module's database opens that file and must migrate it.
 */
package com.obvador.platform.component.data.datasource.local.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import app.cache.entity.RecentlyViewedProduct
import app.cache.recentlyviewed.RecentlyViewedDao
import app.shop.core.user.data.local.storage.dao.UserDao
import app.user.storage.model.StorageUser
import com.obvador.app.platform.config.memory.CountryConfigMemory
import com.obvador.app.platform.di3.platformDatabaseModule
import com.obvador.app.platform.domain.country.CountryConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * RoomPoqDatabase as the app builds it: PlatformDatabaseModule's definitions, RoomPoqDatabaseFactory
 * (file "recentlyViewedProductsDatabase", migrations 1->2->3) and the hand-written RoomPoqDatabase_Impl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPoqDatabaseTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    // Room refuses blocking queries on the main thread, which is the test thread under Robolectric.
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Submits the block to the single worker and waits at most 10 seconds. A timeout throws
     * TimeoutException, and an exception in the block comes back wrapped in ExecutionException.
     * With one thread, blocks run in the order they are submitted.
     */
    private fun <T> onWorker(block: () -> T): T = worker.submit(Callable { block() }).get(10, TimeUnit.SECONDS)

    /**
     * Set by startDatabaseModule; if a test never starts the module it stays null and tearDown
     * closes nothing.
     */
    private var koin: Koin? = null

    /**
     * The given configs are captured by the anonymous CountryConfigMemory; with none,
     * getCountryConfigs returns an empty list.
     */
    private fun startDatabaseModule(vararg countryConfigs: CountryConfig): Koin = startKoin {
        androidContext(application)
        modules(platformDatabaseModule, module {
            single<CountryConfigMemory> {
                object : CountryConfigMemory {
                    override fun getCountryConfigs(): List<CountryConfig> = countryConfigs.toList()
                }
            }
        })
    }.koin.also { koin = it }

    @After
    fun tearDown() {
        // Runs on the worker and before stopKoin, because koin.get needs the Koin context that
        // stopKoin ends.
        onWorker { koin?.get<RoomPoqDatabase>()?.close() }
        stopKoin()
        worker.shutdown()
    }

    @Test
    fun `a user is saved, found by app identifier and deleted`() {
        val userDao = startDatabaseModule().get<UserDao>()
        val user = StorageUser("poq-1", "app-gb", "ann@example.com", "encrypted", null)

        onWorker { userDao.insert(user) }
        // The second StorageUser argument, "app-gb", is the identifier this lookup matches; any
        // other identifier returns null.
        assertEquals(user, onWorker { userDao.getByAppIdentifier("app-gb") })
        assertNull(onWorker { userDao.getByAppIdentifier("app-us") })
        // The observable is read with blockingFirst on the test thread, which takes its first
        // emission.
        assertEquals(user, userDao.observeByAppIdentifier("app-gb").blockingFirst())

        onWorker { userDao.deleteByAppIdentifier("app-gb") }
        assertNull(onWorker { userDao.getByAppIdentifier("app-gb") })
    }

    @Test
    fun `recently viewed products keep the newest per app, newest first`() {
        val dao = startDatabaseModule().get<RecentlyViewedDao>()
        // Rows are inserted out of timestamp order: app-gb's 01-01, 01-03 and 01-02 must come back
        // as l2, l3, l1, newest first, and app-us's row must not appear.
        onWorker {
            dao.insert(RecentlyViewedProduct("l1", "p1", "app-gb", "2024-01-01T10:00"))
            dao.insert(RecentlyViewedProduct("l2", "p2", "app-gb", "2024-01-03T10:00"))
            dao.insert(RecentlyViewedProduct("l3", "p3", "app-gb", "2024-01-02T10:00"))
            dao.insert(RecentlyViewedProduct("l4", "p4", "app-us", "2024-01-01T09:00"))
        }
        assertEquals(listOf("l2", "l3", "l1"), dao.getRecentlyViewed("app-gb").blockingFirst().map { it.listingId })

        // With a limit of 2, app-gb keeps its two newest rows, l2 and l3, and loses l1. The app-us
        // row l4 stays although it is older than all three, since deletion is per app identifier.
        onWorker { dao.deleteOldProducts("app-gb", 2) }

        assertEquals(listOf("l2", "l3"), dao.getRecentlyViewed("app-gb").blockingFirst().map { it.listingId })
        assertEquals(listOf("l4"), dao.getRecentlyViewed("app-us").blockingFirst().map { it.listingId })
    }

    @Test
    fun `a version 1 database is migrated to the schema RoomPoqDatabase_Impl declares`() {
        // Version 1 kept the country code where version 2 keeps the app identifier.
        SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath("recentlyViewedProductsDatabase").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE recentlyViewedProducts (listing_id TEXT NOT NULL, id TEXT NOT NULL, country_code TEXT NOT NULL, timestamp TEXT NOT NULL, PRIMARY KEY(listing_id, country_code))")
            // The row stores country code "GB"; the CountryConfig passed below maps "GB" to
            // "app-gb", and the migrated row must carry that identifier.
            db.execSQL("INSERT INTO recentlyViewedProducts VALUES (?, ?, ?, ?)", arrayOf("l1", "p1", "GB", "2024-01-01T10:00"))
            // An older version number makes Room run the registered migrations from version 1 when
            // the module opens this file.
            db.version = 1
        }
        // Koin starts only after the file is written and closed, so the database built from the
        // module opens the prepared file.
        val koin = startDatabaseModule(countryConfig(countryCode = "GB", appIdentifier = "app-gb"))

        assertEquals(listOf(RecentlyViewedProduct("l1", "p1", "app-gb", "2024-01-01T10:00")),
            koin.get<RecentlyViewedDao>().getRecentlyViewed("app-gb").blockingFirst())
        // The user table can be queried after migrating and holds no row.
        assertNull(onWorker { koin.get<UserDao>().getByAppIdentifier("app-gb") })
    }

    private fun countryConfig(countryCode: String, appIdentifier: String) = CountryConfig(
        id = "1", countryId = 1, country = countryCode.lowercase(), countryCode = countryCode, countryName = countryCode,
        isoCode = countryCode, code = "en-$countryCode", currency = "GBP", currencyCode = "GBP", currencySign = "£",
        appId = 1, appIdentifier = appIdentifier, versionCode = "1", facebookAppId = "", identity = appIdentifier,
        isAccountEnabled = true
    )
}
