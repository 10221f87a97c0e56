/*
 * Starts Koin by hand in each test over a plain Application, loading only the modules under test,
 * and stops it again afterwards. The first test layers gsonModule over coreNetworkModule with
 * loadKoinModules and reads a NetworkAddress through the resulting Gson. The second feeds a list
 * of remote entries to dataModule's AppCloudConfigProcessor and reads the values back from the
 * preference stores that dataModule binds.
 */
package com.obvador.app.client.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.obvador.app.client.data.network.model.MsgNetworkAddress
import com.obvador.app.client.di2.gsonModule
import com.obvador.app.client.di3.dataModule
import com.obvador.app.client.preferences.IdentifierStore
import com.obvador.app.client.storage.BannerStore
import com.obvador.app.client.storage.FeatureSettings
import com.obvador.app.platform.countrysetup.AppCloudConfigProcessor
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.domain.config.mightybot.MightyBotEntry
import com.obvador.swipetohype.settings.SwipeToHypeSettings
import commerce.kit.platform.core.di.coreNetworkModule
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The client's core modules as the Application loads them: gsonModule replaces the plain Gson of
 * coreNetworkModule with the one carrying the client's adapters, and dataModule's config
 * processor writes the remote settings into the client's preference stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientCoreModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `gsonModule's Gson reads an address with the client's county`() {
        // Clears any Koin context left by the Application's start, since startKoin refuses to
        // start over one that is already running.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(coreNetworkModule)
        }
        // Loaded after startKoin so that its Gson definition overrides coreNetworkModule's; the
        // address then comes back as the client subclass with its county filled in.
        loadKoinModules(gsonModule)
        val gson = KoinJavaComponent.get(Gson::class.java)

        val address = gson.fromJson("""{"id":7,"city":"Leeds","county":"West Yorkshire"}""", NetworkAddress::class.java)

        assertTrue(address is MsgNetworkAddress)
        assertEquals("West Yorkshire", (address as MsgNetworkAddress).county)
        assertEquals("Leeds", address.city)
    }

    @Test
    fun `dataModule's config processor stores the remote settings, past a threshold that is no number`() {
        val app = RuntimeEnvironment.getApplication()
        // A proxy answering null to every call gives dataModule a SwipeToHypeSettings without any
        // storage behind it.
        val swipe = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SwipeToHypeSettings::class.java)) { _, _, _ -> null }
            as SwipeToHypeSettings
        stopKoin()
        startKoin {
            androidContext(app)
            modules(dataModule, module {
                // dataModule resolves its SharedPreferences from this binding, a file named
                // "client" in the test's Application.
                single<SharedPreferences> { app.getSharedPreferences("client", Context.MODE_PRIVATE) }
                single { swipe }
            })
        }

        // The entries after the unparsable one set 3D Secure, the pay-in-3 threshold and the
        // Stripe key, and each is read back below.
        KoinJavaComponent.get(AppCloudConfigProcessor::class.java).process(listOf(
            // A threshold that is no number leaves the entries after it applied.
            MightyBotEntry("klarnaPayIn4Threshold", ""),
            MightyBotEntry("enable3DSecure", "true"),
            MightyBotEntry("klarnaPayIn3Threshold", "30.5"),
            MightyBotEntry("stripePublishableKey", "pk_test_key")
        ))

        assertTrue(KoinJavaComponent.get(FeatureSettings::class.java).is3DSecureEnabled)
        // The klarnaPayIn3Threshold entry is read back as the slice-in-3 threshold, "30.5" parsed
        // to 30.5f.
        assertEquals(30.5f, KoinJavaComponent.get(FeatureSettings::class.java).klarnaSliceIn3Threshold)
        // The stripePublishableKey entry lands in IdentifierStore.identifier.
        assertEquals("pk_test_key", KoinJavaComponent.get(IdentifierStore::class.java).identifier)
        assertTrue(KoinJavaComponent.get(BannerStore::class.java) is BannerStore)
    }
}
