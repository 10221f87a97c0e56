package com.obvador.platform.view.account.account

import account.di.AccountModule
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.model.User
import app.user.model.UserType
import app.user.usecase.GetUser
import com.obvador.app.client.config.ClientAppConfig
import com.obvador.app.client.data.network.api.DeeplinkResolverApi
import com.obvador.app.client.di2.clientHeaderModule
import com.obvador.app.client.di2.interceptorModule
import com.obvador.app.client.network.modules.httpClientModule
import com.obvador.app.client.network.modules.interceptors.authInterceptorModule
import com.obvador.app.client.network.modules.interceptors.loggingInterceptorModule
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.user.UserWithCountry
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.network.auth.headers.AuthHeadersFactory
import com.obvador.app.platform.repository2.LocalStore
import com.obvador.app.platform.session.user.UserWithCountryObservable
import com.obvador.app.platform.ui.settings.data.settingsDataModule
import com.obvador.platform.poqresult.Result
import com.obvador.platform.view.account.account.adapter.DiffListAdapter
import com.obvador.platform.view.account.account.di.accountModule
import com.obvador.platform.view.account.account.model.AccountContentItem
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel
import com.obvador.platform.view.content.links.navigation.ActionResult
import commerce.kit.platform.core.di.coreNetworkModule
import commerce.kit.platform.data.link.domain.gateway.di.linkDomainModule
import commerce.kit.platform.data.link.remote.usecase.di.linkRemoteModule
import commerce.kit.platform.settings.di.settingsModule
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * The account screen's view model, as the account module binds it, loads the account content
 * blocks from stubs/server (GET ContentBlocks/{appId}/1) and exposes the rows the screen shows:
 * for a guest, the blocks available when logged out, in the server's order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountViewModelTest {

    private lateinit var server: StubServer
    private lateinit var koin: Koin

    private val country = CountryConfig(
        "1", 1, "United Kingdom", "GB", "United Kingdom", "GB", "uk", "GBP", "GBP", "£", 1, "uk",
        "1", "", "uk", true
    )

    @Before
    fun setUp() {
        server = StubServer.startDefault()
        val guest = User("user-1", UserType.Guest)
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                listOf(
                    coreNetworkModule, httpClientModule, interceptorModule, clientHeaderModule,
                    authInterceptorModule, loggingInterceptorModule, settingsModule, settingsDataModule,
                    linkDomainModule, linkRemoteModule, AccountModule, accountModule,
                    // Bound by modules other work owns: the user, the app config, the link
                    // resolver API, the plain local store, the headers and the current user with
                    // country.
                    module(override = true) {
                        single<GetUser> {
                            object : GetUser {
                                override fun invoke() = guest
                            }
                        }
                        single<AppConfig> { ClientAppConfig(androidContext()) }
                        single<DeeplinkResolverApi> { get<Retrofit>().create(DeeplinkResolverApi::class.java) }
                        single<LocalStore> {
                            object : LocalStore {
                                override fun <M, T : Single<M>> fromSingle(single: T) = TODO()
                                override fun fromCompletable(completable: Completable) = TODO()
                            }
                        }
                        single<AuthHeadersFactory> {
                            object : AuthHeadersFactory {
                                override fun headers(countryId: String, languageCode: String?) =
                                    mapOf("Country-id" to countryId)
                            }
                        }
                        single<UserWithCountryObservable> {
                            object : UserWithCountryObservable {
                                override fun invoke() = Observable.just(UserWithCountry(country, guest))
                            }
                        }
                    }
                )
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `the view model loads the account content blocks and exposes the rows for a guest`() {
        // PoqAccountView asks by the class name, the module registers by type: the same key.
        val viewModel = koin.get<AccountViewModel>(named(AccountViewModel::class.java.name))
        assertFalse(viewModel.isLoaded())

        viewModel.loadAccount()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val items = viewModel.items().value!!
        assertTrue(viewModel.isLoaded())
        assertEquals(false, viewModel.loadingState.value)
        assertEquals(
            listOf(
                AccountContentItem.LoginRegister::class, AccountContentItem.Title::class,
                AccountContentItem.Link::class, AccountContentItem.Space::class,
                AccountContentItem.Banner::class
            ),
            items.map { it::class }
        )
        assertEquals("My account", (items[1] as AccountContentItem.Title).content.title)
        val link = (items[2] as AccountContentItem.Link).content
        assertEquals("Dresses", link.title)
        assertTrue(link.deepLink is Result.Success<ActionResult, *>)
        val banner = (items[4] as AccountContentItem.Banner).content
        assertEquals("New In", banner.title)
        assertEquals("http://127.0.0.1:8089/images/banner-new.jpg", banner.imageUrl)
        assertEquals("http://127.0.0.1:8089/images/account-login.jpg",
            (items[0] as AccountContentItem.LoginRegister).content.imageUrl)
        assertEquals("/ContentBlocks/1/1", server.requests.last().first)

        // The screen's adapter, as the module binds it, makes one row per item from the item
        // layouts the theme attributes name.
        val adapter = koin.get<DiffListAdapter<Any, *>>()
        adapter.submitList(items)
        val parent = RecyclerView(RuntimeEnvironment.getApplication())
        parent.layoutManager = LinearLayoutManager(parent.context)
        val texts = (0 until adapter.itemCount).map { position ->
            @Suppress("UNCHECKED_CAST")
            val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val holder = rows.onCreateViewHolder(parent, rows.getItemViewType(position))
            rows.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(ViewIds.title)?.text?.toString()
        }
        assertEquals(listOf(null, "My account", "Dresses", null, "New In"), texts)
    }
}
