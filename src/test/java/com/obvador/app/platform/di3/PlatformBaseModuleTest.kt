/*
 * Starts a global Koin from the platform modules plus a test module whose interfaces are answered
 * by reflection proxies. It then resolves the user storage, the user migrator and the field
 * validator from it. Whatever the migrator writes through UserDao is recorded in storedUsers. The
 * legacy keys go into the same preferences the test module provides, so a test can seed input and
 * read back output without a database.
 */
package com.obvador.app.platform.di3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.features.account.user.data.local.storage.store.UserMigrator
import app.features.account.user.data.local.storage.store.UserStorage
import app.shop.core.user.data.local.storage.dao.UserDao
import app.user.storage.model.StorageUser
import com.google.gson.Gson
import com.obvador.app.client.storage.SingleUserStorage
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.di.validationModule
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.validation.FieldValidator
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.obvador.app.platform.di4.module as platformModule
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts Koin with the platform base module (di3 AppComponent.kt, loaded as platformBaseModule), the
 * di4 platformModule and validationModule, with stand-ins for what other modules give (the assets API from Retrofit, the
 * app config, the user DAO from Room, the country configs), and resolves what start-up takes from them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlatformBaseModuleTest {

    /**
     * The only country config the CountryConfigRepository proxy returns; it is also passed
     * straight to the migrator.
     */
    private val countryConfig = CountryConfig(
        "1", 1, "uk", "GB", "United Kingdom", "GB", "en-GB", "GBP", "GBP", "£", 7, "uk", "1", "", "uk", true
    )
    /**
     * Collects every StorageUser passed to the UserDao proxy's insert, in call order.
     */
    private val storedUsers = mutableListOf<StorageUser>()
    private lateinit var preferences: SharedPreferences

    /**
     * Implements interface T with a JDK dynamic proxy that passes each call's method name and
     * arguments to answer, using an empty array when there are none. A null answer for a method
     * that returns a primitive makes the call throw.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Before
    fun setUp() {
        // startKoin fails while a global Koin is running, so any Koin still running is stopped
        // first.
        stopKoin()
        val context = RuntimeEnvironment.getApplication()
        preferences = context.getSharedPreferences("platform-base-test", Context.MODE_PRIVATE)
        startKoin {
            androidContext(context)
            modules(listOf(module, platformModule, validationModule, module {
                single { preferences }
                single { Gson() }
                // Overrides the AssetsApi that the earlier modules define. Every call returns its
                // method name and first two arguments joined by colons, for example m:a:b.
                single<AssetsApi>(override = true) { stub { name, args -> Single.just("$name:${args[0]}:${args[1]}") } }
                // getAppId answers 7, and every other AppConfig method answers null.
                single<AppConfig> { stub { name, _ -> if (name == "getAppId") 7 else null } }
                single<UserDao> {
                    // Records each insert. Every call, insert included, returns null.
                    stub { name, args -> if (name == "insert") storedUsers.add(args[0] as StorageUser); null }
                }
                single<CountryConfigRepository> {
                    // Only getCountryConfigs is answered, with one successful model holding
                    // countryConfig. Any other call throws, so the test fails if start-up relies
                    // on more.
                    stub { name, _ ->
                        if (name == "getCountryConfigs") {
                            Observable.just(RepositoryModel.createSuccessfulModel(listOf(countryConfig)))
                        } else throw UnsupportedOperationException(name)
                    }
                }
            }))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun `the user storage is the single user storage and the legacy user moves into it`() {
        assertTrue(get<UserStorage>() is SingleUserStorage)
        // commit writes synchronously, so the legacy id and token are stored before migrate reads
        // them.
        preferences.edit().putString("poqUserId", "legacy-id").putString("accessToken", "token").commit()

        get<UserMigrator>().migrate(countryConfig)

        // The legacy id and token end up in exactly one inserted StorageUser.
        assertEquals(listOf(StorageUser("legacy-id", "unique", null, null, "token")), storedUsers)
        // Migration removes the legacy id key.
        assertFalse(preferences.contains("poqUserId"))
    }

    @Test
    fun `the form validator of platformModule takes its limits from the integer resources`() {
        val validator = get<FieldValidator>()
        // "secret" has six characters and passes, while "short" has five and fails, so the minimum
        // password length is six.
        assertTrue(validator.hasMinPasswordLength("secret"))
        assertFalse(validator.hasMinPasswordLength("short"))
        // Five and nine digits pass; four do not.
        assertTrue(validator.isZipCodeValid("12345"))
        assertTrue(validator.isZipCodeValid("123456789"))
        assertFalse(validator.isZipCodeValid("1234"))
    }
}
