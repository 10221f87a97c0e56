package com.obvador.app.platform.presentation.start

import com.obvador.app.platform.domain.stories.model.StoryItem
import com.obvador.app.platform.ui.home.stories.viewmodel.StoriesViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.entity.banner.Banner
import com.obvador.app.platform.presentation.main.view.HomeView
import com.obvador.app.platform.ui.home.presenter.HomePresenter
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.app.platform.ui.list.adapter.ViewHolderFactory
import android.app.Activity
import android.app.Application
import android.view.View
import com.obvador.app.client.data.network.api.DeeplinkResolverApi
import com.obvador.app.client.data.network.model.NetworkResolvedDeeplink
import com.obvador.app.client.l.d.a.factory.BottomNavigationItemFactory
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.navigation.AppNavigator
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.HomeFragment
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.obvador.app.platform.presentation.splash.view.SplashView
import com.obvador.app.platform.presentation.splash.view.shortcut.AppShortcutPublisher
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutFactory
import com.obvador.app.platform.ui.account.view.AccountFragment
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewModel
import com.obvador.app.platform.ui.tabs.factory.TabFactory
import com.obvador.core.presentation.navigation.screenNavigationModule
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.PlaceholderFragment
import com.obvador.platform.view.content.links.di.linksViewModule
import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount
import commerce.kit.platform.data.link.domain.gateway.di.linkDomainModule
import commerce.kit.platform.data.link.remote.usecase.di.linkRemoteModule
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import poq.shared.feature.ui.wishlist.factory.WishlistFragmentFactoryImpl

/**
 * The Application of the start-up tests: injects the splash and the main screen by hand with the
 * classes the Dagger graph builds them from (the graph itself is written elsewhere), and starts
 * Koin with the link and navigation modules of the splash. The country answer, the server's link
 * answer and the app navigator are the tests' own.
 */
class StartTestApplication : Application(), HasAndroidInjector {

    /** What isCountrySetUp answers: data true = a country still has to be set up. */
    var countrySetUp: Observable<RepositoryModel<Boolean>> = Observable.just(RepositoryModel.createSuccessfulModel(false))

    /** Names of the app-navigator calls made. */
    val navigatorCalls = mutableListOf<String>()

    val dialogMessages = mutableListOf<String>()

    val countryConfigRepository = object : CountryConfigRepository {
        override val currentCountryConfig = CountryConfig(
            "1", 1, "United Kingdom", "GB", "United Kingdom", "GB", "uk", "GBP", "GBP", "£", 1, "uk",
            "1", "", "uk", true
        )

        override fun observeCountryConfig(): Observable<CountryConfig> = Observable.just(currentCountryConfig)
        override fun getCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> = TODO()
        override fun otherCountryConfigs(): Observable<RepositoryModel<List<CountryConfig>>> = TODO()
        override fun saveCountryConfig(countryConfig: CountryConfig): Completable = TODO()
        override fun setCountryConfig(countryConfig: CountryConfig): Observable<RepositoryModel<Unit>> = TODO()
        override fun isCountrySetUp(): Observable<RepositoryModel<Boolean>> = countrySetUp
    }

    private val messageDisplay = object : MessageDisplay {
        override fun showDialog(observableDialogMessage: Observable<String>) {
            observableDialogMessage.subscribe { dialogMessages += it }
        }

        override fun showDialogMessage(observableDialogMessage: Observable<DialogMessage>) {}
        override fun showSnackBar(view: View, observableMessage: Observable<String>) {}
        override fun showProgress(show: Boolean, message: String) {}
    }

    /** The tabs as MainTabFragmentFactory makes them, with placeholders for the tabs not in yet. */
    val tabFactory = object : TabFactory {
        override fun homeFragment(): BaseFragment = HomeFragment()
        override fun categoryFragment(): BaseFragment = PlaceholderFragment()
        override fun swipeToHypeFragment(): BaseFragment = PlaceholderFragment()
        override fun wishListFragment(): BaseFragment = WishlistFragmentFactoryImpl().create()
        override fun accountOrMoreFragment(): BaseFragment = AccountFragment()
    }

    override fun onCreate() {
        super.onCreate()
        stopKoin()
        val testModule = module {
            single<DeeplinkResolverApi> {
                object : DeeplinkResolverApi {
                    override fun getResolvedDeeplink(headers: Map<String, String>, deeplink: String) =
                        Single.just(NetworkResolvedDeeplink(if (deeplink.endsWith("/sale")) "shop" else null))
                }
            }
            factory<Navigator>(override = true) { (_: Activity) ->
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { proxy, method, args ->
                    when (method.name) {
                        "hashCode" -> System.identityHashCode(proxy)
                        "equals" -> proxy === args?.get(0)
                        "toString" -> "Navigator"
                        else -> {
                            navigatorCalls += method.name + (args?.joinToString(",", "(", ")") ?: "()")
                            null
                        }
                    }
                } as Navigator
            }
        }
        startKoin {
            androidContext(this@StartTestApplication)
            modules(listOf(linksViewModule, linkDomainModule, linkRemoteModule, screenNavigationModule, testModule))
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is SplashActivity -> {
                instance.viewModel = SplashViewModel(this, countryConfigRepository)
                instance.viewBinder = SplashView(instance, messageDisplay)
                instance.customSnackBar = CustomSnackBar()
                instance.shortcutFactory = ShortcutFactory(AppShortcutPublisher(instance))
                instance.navigator = AppNavigator(instance)
            }
            is BottomNavigationActivity -> {
                instance.tabFactory = tabFactory
                instance.itemProvider = BottomNavigationItemFactory(object : ObserveFavouritesCount {
                    override fun invoke(): Observable<Int> = Observable.just(3)
                }, countryConfigRepository)
            }
            // The home tab's graph needs the whole app (HomeFragmentTest runs it); here it stays empty.
            is HomeFragment -> {
                instance.homeView = object : HomeView {
                    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)
                    override fun bind(presenter: HomePresenter, bannersAdapter: ListAdapter<Banner>) = Unit
                    override fun bindStories(viewModel: StoriesViewModel, storiesAdapter: ListAdapter<StoryItem>) = Unit
                    override fun scrollToTop() = Unit
                    override fun unbind() = Unit
                }
                instance.presenter = object : HomePresenter {
                    override fun start() = Unit
                    override fun stop() = Unit
                    override fun refresh() = Unit
                    override fun getLoadingState() = ObservableBoolean()
                    override fun getErrorState() = ObservableBoolean()
                    override fun getDialogMessages(): Observable<DialogMessage> = Observable.never()
                    override fun getRecommendations(): Observable<List<Banner>> = Observable.never()
                }
                instance.bannersAdapter = ListAdapter(object : ViewHolderFactory<Banner> {
                    override fun createViewHolder(parent: ViewGroup): ViewHolder<Banner> = throw UnsupportedOperationException()
                })
                instance.storiesViewModel = object : StoriesViewModel {
                    override val stories: Observable<List<StoryItem>> = Observable.never()
                    override val currentStoryIndex: Observable<Int> = Observable.never()
                    override fun start() = Unit
                    override fun dispose() = Unit
                }
                instance.storiesAdapter = ListAdapter(object : ViewHolderFactory<StoryItem> {
                    override fun createViewHolder(parent: ViewGroup): ViewHolder<StoryItem> = throw UnsupportedOperationException()
                })
                instance.storySelections = Observable.never()
            }
        }
    }
}
