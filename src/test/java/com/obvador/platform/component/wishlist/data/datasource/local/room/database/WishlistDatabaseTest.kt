/*
 * Tests the wishlist Room database, built directly with Room.databaseBuilder under the file name
 * "wishlist" with its two migrations registered. The database is lazy, so the migration test can
 * write a version 1 file under that name before first access opens it. Blocking DAO calls run on
 * one worker thread through onWorker, Rx reads run on the test thread, and tearDown closes the
 * database on that worker.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.shop.core.wishlist.data.local.storage.db.dao.WishlistItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * WishlistDatabase through Room.databaseBuilder and the hand-written WishlistDatabase_Impl, with the
 * two wishlist migrations (1->2 WishlistProductIdMigration, 2->3 WishlistListingIdMigration).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistDatabaseTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    // Room refuses blocking queries on the main thread, which is the test thread under Robolectric.
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> onWorker(block: () -> T): T = worker.submit(Callable { block() }).get(10, TimeUnit.SECONDS)

    private val database: WishlistDatabase by lazy {
        Room.databaseBuilder(application, WishlistDatabase::class.java, "wishlist")
            .addMigrations(WishlistProductIdMigration(1, 2), WishlistListingIdMigration(2, 3))
            .build()
    }

    @After
    fun tearDown() {
        onWorker { database.close() }
        worker.shutdown()
    }

    @Test
    fun `inserted items are counted`() {
        val dao = database.getWishlistDao()
        // The count observer subscribes before any write; awaitCount(1) waits for its first
        // emission, the empty table's 0.
        val count = dao.observeCount().test()
        count.awaitCount(1)

        onWorker {
            // The second WishlistItem argument decides replacement: ("p1b", "l1") replaces ("p1",
            // "l1"), so three inserts leave two rows.
            dao.insert(WishlistItem("p1", "l1"))
            dao.insertAll(listOf(WishlistItem("p2", "l2"), WishlistItem("p1b", "l1")))
        }

        assertEquals(setOf(WishlistItem("p1b", "l1"), WishlistItem("p2", "l2")), onWorker { dao.getAll().toSet() })
        // Each write invalidates the table once; the count settles on 2.
        val end = System.currentTimeMillis() + 5000
        // Emissions arrive asynchronously and intermediate counts may appear. The loop therefore
        // polls for up to 5 seconds for a last value of 2, and only the first and last values are
        // checked.
        while (count.values().last() != 2 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(0, count.values().first())
        assertEquals(2, count.values().last())
        count.dispose()
    }

    @Test
    fun `a version 1 wishlist is migrated to the schema WishlistDatabase_Impl declares`() {
        // Version 1 keeps "l1" in client_product_id and "p1" in platform_product_id; after both
        // migrations the row reads back as WishlistItem("p1", "l1").
        SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath("wishlist").apply { parentFile?.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE wishlist (client_product_id TEXT NOT NULL, platform_product_id TEXT NOT NULL)")
            db.execSQL("INSERT INTO wishlist VALUES (?, ?)", arrayOf("l1", "p1"))
            db.version = 1
        }

        assertEquals(listOf(WishlistItem("p1", "l1")), onWorker { database.getWishlistDao().getAll() })
        assertEquals(1, database.getWishlistDao().observeCount().blockingFirst())
    }
}
