/*
 * Hosts a web checkout in a WebView. Initialization binds a view model into a data-binding layout,
 * starts it only if it is not already started, and loads each mapped checkout into the web view
 * through a controller. The view also routes web geolocation prompts through a location-permission
 * requester and shows view-model errors on an inline error screen or in a dialog. Back and close
 * requests first clear the navigator while checkout events hold a value; otherwise they step back
 * in web history or ask before finishing the activity.
 */
package com.obvador.platform.view.checkout.zenvovo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.obvador.app.platform.feedback.CustomDialog
import com.obvador.app.platform.view.permission.model.PermissionStatus
import com.obvador.app.platform.core.service.permission.LocationPermissionRequester
import com.obvador.core.ui.view.screen.ErrorScreen
import app.koin.viewmodel.getPoqViewModel as getViewModel
import app.koin.viewmodel.parametersFor as parametersWithContext
import com.obvador.platform.core.ui.executeModalExitTransition
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getFragmentFromNavHostFragment
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflate
import com.obvador.platform.core.ui.livedata.observe
import com.obvador.platform.core.ui.safeSetVariable
import com.obvador.platform.poqresult.PoqError
import app.zenvovo.lifecycle.Clearable
import com.obvador.platform.view.checkout.zenvovo.viewmodel.ZenvoVoViewModel
import zenvovo.webview.client.ZenvoVoController
import com.obvador.zenvovo.BR
import com.obvador.zenvovo.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.context.KoinContextHandler
import org.koin.core.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

open class PoqZenvoVoView(context: Context, attrs: AttributeSet?) : ZenvoVoView(context, attrs) {

    /**
     * Assigned only in bindWebView, so reading it before onInitialize has run, for example in
     * onBackPressed, throws UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView

    protected val binding: ViewDataBinding = inflate(this, R.attr.zenvoVoViewLayout)

    // Resolves the view model from the nav host fragment's store, falling back to the root Koin scope
    protected val zenvoVoViewModel: ZenvoVoViewModel by lazy {
        // Always null, and passed unchanged to both lookup paths.
        val parameters: ParametersDefinition? = null
        try {
            // A missing nav host fragment makes the !! throw, and the catch below handles that
            // case, or any other failure of the store lookup, by resolving from the global Koin
            // context with the same qualifier.
            val viewModelStore = context.getFragmentFromNavHostFragment()!!.viewModelStore
            getViewModel(
                context,
                ZenvoVoViewModel::class,
                named(ZenvoVoViewModel::class.java.name),
                viewModelStore,
                parameters
            ) as ZenvoVoViewModel
        } catch (e: Exception) {
            KoinContextHandler.get().get<ZenvoVoViewModel>(
                ZenvoVoViewModel::class,
                named(ZenvoVoViewModel::class.java.name),
                parametersWithContext(context, parameters)
            )
        }
    }

    protected val zenvoVoWebViewController: ZenvoVoController by inject()

    private val customDialog: CustomDialog by inject { parametersOf(context) }

    private val zenvoVoNavigator: Clearable by inject { parametersOf(context) }

    private val requestLocationPermission: LocationPermissionRequester by inject()

    private val disposables = CompositeDisposable()

    override fun onInitialize() {
        bindViewModel()

        // Guards against running start again when the view model already reports itself started.
        if (!zenvoVoViewModel.isStarted) {
            zenvoVoViewModel.start()
        }

        // Must run before the mappedCheckout observer, whose callback passes webView to the
        // controller.
        bindWebView()

        zenvoVoViewModel.mappedCheckout
            .observe(context) { zenvoVoWebViewController.loadZenvoVo(webView, it!!) }

        bindGeolocationRequests()

        setupErrorScreen()

        observeViewModel()
    }

    private fun setupErrorScreen() {
        val errorScreen = binding.root.findViewById<View>(R.id.error_screen) as ErrorScreen

        // Retry restarts the view model and hides the screen, and the error observers below show
        // it again if a new error arrives.
        errorScreen.setButtonAction {
            zenvoVoViewModel.start()
            errorScreen.isVisible = false
        }

        // Web-view errors and checkout errors feed the same screen, so the most recent error sets
        // its state.
        zenvoVoViewModel.webView.errors
            .observe(errorScreen.context) {
                showErrorState(it, errorScreen)
            }

        zenvoVoViewModel.checkoutViewModel.errors
            .observe(errorScreen.context) {
                showErrorState(it, errorScreen)
            }
    }

    private fun bindViewModel() {
        // The view model is set and bindings are flushed before the lifecycle owner is attached,
        // so LiveData-driven bindings update with that owner.
        binding.safeSetVariable(BR.viewModel, zenvoVoViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun observeViewModel() {
        zenvoVoViewModel.isNavigateBackSuccess
            .observe(context) { zenvoVoWebViewController.sendBridgeSettings() }

        zenvoVoViewModel.isCartReset
            .observe(context) { zenvoVoNavigator.clear() }

        zenvoVoViewModel.errorDialogViewModel.errors
            .observe(context) {
                // Only ErrorStateMessage errors open a dialog, and every other error type on this
                // stream is dropped.
                if (it is PoqError.ErrorStateMessage) {
                    customDialog.show(
                        title = resources.getString(R.string.title_error),
                        message = it.message(),
                        positiveText = resources.getString(R.string.action_ok),
                        positiveAction = {}
                    )
                }
            }
    }

    private fun showCloseDialog() {
        customDialog.show(
            title = resources.getString(R.string.title_close_checkout),
            message = resources.getString(R.string.message_close_checkout),
            positiveText = resources.getString(R.string.action_close),
            negativeText = resources.getString(R.string.action_cancel),
            positiveAction = {
                context.getFragmentActivity().apply {
                    // The exit transition is applied before finish() closes the activity.
                    executeModalExitTransition()
                    finish()
                }
            }
        )
    }

    /**
     * The screen is made visible for every error, but its title is replaced only when the error
     * carries a message.
     */
    private fun showErrorState(it: PoqError, errorScreen: ErrorScreen) {
        if (it is PoqError.ErrorStateMessage) {
            errorScreen.setTitleText(it.message())
        }
        errorScreen.isVisible = true
    }

    private fun bindWebView() {
        webView = findViewById<WebView>(R.id.web_checkout_web_view)!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        zenvoVoWebViewController.removeJavascriptBridge()
        disposables.dispose()
        super.onDestroy(owner)
    }

    private fun bindGeolocationRequests() {
        // Each (origin, callback) request starts a permission request. The result selector pairs
        // that request with every status it emits, so each status reaches onGeolocationPermission
        // with the origin and callback that asked for it.
        zenvoVoViewModel.webView.geolocationRequests
            .flatMap(
                { requestLocationPermission.request(context.getFragmentActivity()).toObservable() },
                { pair: Pair<String?, GeolocationPermissions.Callback?>, permissionStatus: PermissionStatus ->
                    Triple(pair.first, pair.second, permissionStatus)
                }
            )
            .subscribe { (origin, callback, permissionStatus) ->
                zenvoVoViewModel.webView.onGeolocationPermission(origin, callback, permissionStatus)
            }
            .addTo(disposables)
    }

    private fun hasPendingState(): Boolean {
        // A non-null checkoutEvents value counts as pending, and the back and close handlers then
        // clear the navigator instead of leaving.
        return zenvoVoViewModel.checkoutEvents.value != null
    }

    /**
     * The checks run in order: pending state first, then web history, and the close dialog only
     * when neither applies.
     */
    override fun onBackPressed() {
        when {
            hasPendingState() -> zenvoVoNavigator.clear()
            webView.canGoBack() -> webView.goBack()
            else -> showCloseDialog()
        }
    }

    /**
     * Unlike onBackPressed, this skips web history and goes straight to the close dialog when
     * nothing is pending.
     */
    override fun onCloseRequested() {
        when {
            hasPendingState() -> zenvoVoNavigator.clear()
            else -> showCloseDialog()
        }
    }
}
