/*
 * Koin definitions for checkout navigation and the web checkout. The JavaScript bridge and both
 * web view clients are singles, one instance each for the whole container. The controller, the
 * event use case and the view models are built anew each time they are resolved. Parameterised
 * factories need their Activity or Context passed with parametersOf.
 */
package commerce.kit.platform.data.checkout.domain.usecase.di

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import app.zenvovo.lifecycle.Clearable
import app.zenvovo.viewmodel.GetZenvoVoViewModelImpl
import app.zenvovo.viewmodel.ZenvoVoEventsViewModelImpl
import app.zenvovo.viewmodel.ZenvoVoScreenViewModelImpl
import app.zenvovo.viewmodel.ZenvoVoWebViewViewModelImpl
import com.obvador.app.platform.data.checkout.WebCheckoutTracking
import com.obvador.app.platform.domain.feature.checkout.CheckoutPresenter
import com.obvador.app.platform.feedback.CustomDialog
import com.obvador.app.platform.navigation.CheckoutNavigationDelegate
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.component.zenvovo.domain.tracking.ZenvoVoTracker
import com.obvador.platform.component.zenvovo.domain.usecase.ObserveZenvoVoEvents
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.checkout.zenvovo.viewmodel.ZenvoVoViewModel
import com.obvador.zenvovo.ZenvoVoStrings
import com.retail.platform.domain.zenvovo.data.bridge.javascript.web.JavascriptBridgeInterface
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import zenvovo.webview.client.BaseWebViewClient
import zenvovo.webview.client.CheckoutWebChromeClient
import zenvovo.webview.client.CheckoutWebViewClient
import zenvovo.webview.client.DefaultCheckoutWebChromeClient
import zenvovo.webview.client.EvaluatingJavascriptInjector
import zenvovo.webview.client.HostUriParser
import zenvovo.webview.client.StyleCssInjector
import zenvovo.webview.client.ZenvoVoController
import zenvovo.webview.client.ZenvoVoControllerImpl
import java.util.UUID

/**
 * Loaded by BasePlatformApplication.createModules: where the checkout navigation leads, and the
 * web checkout over the JavaScript bridge (its page's clients and bridge, controller and view models).
 */
val checkoutDomainModule = module {
    // The caller passes the Activity with parametersOf, and the same activity goes on to the
    // Navigator lookup, so both navigate from that one activity.
    factory<CheckoutPresenter.Navigator> { (activity: Activity) ->
        CheckoutNavigationDelegate(activity, get<Navigator> { parametersOf(activity) })
    }

    // Resolving the tracker resolves WebCheckoutTracking, so the lookup fails unless a loaded
    // module defines WebCheckoutTracking.
    factory<ZenvoVoTracker> { get<WebCheckoutTracking>() }
    single { JavascriptBridgeInterface() }
    factory { ObserveZenvoVoEvents(get()) }
    single<CheckoutWebChromeClient> { DefaultCheckoutWebChromeClient() }
    // Built once, so its single dependency is resolved at the first creation and kept from then
    // on.
    single<BaseWebViewClient> { CheckoutWebViewClient(get()) }
    // Each resolution builds a new controller and reads the version, integrity and user agent
    // strings from resources again; the CookieManager is the process-wide WebView one, and the
    // trailing lambda does nothing.
    factory<ZenvoVoController> {
        ZenvoVoControllerImpl(
            CookieManager.getInstance(), get(), get(), get(), HostUriParser(),
            androidContext().getString(ZenvoVoStrings.web_checkout_version),
            androidContext().getString(ZenvoVoStrings.web_checkout_integrity),
            EvaluatingJavascriptInjector(), StyleCssInjector(),
            androidContext().getString(ZenvoVoStrings.user_agent)
        ) { }
    }
    // Each checkout view gets its own view models, in a scope closed when the view model is cleared.
    scope(named<ZenvoVoViewModel>()) { }
    factory<ZenvoVoViewModel>(named(ZenvoVoViewModel::class.java.name)) {
        // Every call opens a new Koin scope under a random UUID id, so two checkout view models
        // never share scoped instances.
        ZenvoVoScreenViewModelImpl(
            ZenvoVoWebViewViewModelImpl(get(), get()),
            GetZenvoVoViewModelImpl(get(), get()),
            ZenvoVoEventsViewModelImpl(get(), get(), get(), get(), get()),
            getKoin().createScope(UUID.randomUUID().toString(), named<ZenvoVoViewModel>())
        )
    }
    // The close-checkout and error dialogs of the checkout view.
    factory { (context: Context) -> CustomDialog(context) }
    // After the order: the checkout closes.
    factory<Clearable> { (context: Context) ->
        object : Clearable {
            // Finishes the FragmentActivity behind the passed Context.
            override fun clear() = context.getFragmentActivity().finish()
        }
    }
}
