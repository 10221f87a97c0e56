package com.obvador.platform.core.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.core.presentation.StringResourceIds
import com.obvador.core.presentation.viewmodel.NetworkStateViewModel
import com.obvador.platform.core.ui.livedata.observe
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin

/**
 * Base Activity that implements the default behaviour needed for every activity.
 */
open class BaseActivity : AppCompatActivity() {

    /** Listener notified of the lifecycle events of this activity. */
    private val lifecycleListener: ActivityLifecycleListener by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy without locking, since it is only read from lifecycle and touch callbacks on the
        // main thread.
        getKoin()._scopeRegistry.rootScope.get<ActivityLifecycleListener>(ActivityLifecycleListener::class, null, null)
    }

    /** Indicates whether the network is available or not. */
    private var networkAvailable: Boolean = true

    /** Presenter that handle the display of a snackBar when the network conditions change. */
    @JvmField
    val networkErrorPresenter: CustomSnackBar =
        getKoin()._scopeRegistry.rootScope.get(CustomSnackBar::class, null, null)

    /** View model instance that handles the network conditions information */
    private val viewModel: NetworkStateViewModel =
        getKoin()._scopeRegistry.rootScope.get(NetworkStateViewModel::class, null, null)

    /** Composite disposable released when the activity is destroyed. */
    @JvmField
    val disposables = CompositeDisposable()

    /** The same container as [disposables]. */
    val compositeDisposable get() = disposables

    /** Shows messages on the screen; the same presenter as [networkErrorPresenter]. */
    @JvmField
    val messageHelper: CustomSnackBar = networkErrorPresenter

    /** Set before onCreate by screens whose action bar must be shown. */
    @JvmField
    var showToolbar: Boolean = false

    /** Set before onCreate by screens shown without the app's navigation (web pages). */
    @JvmField
    var hideNavigation: Boolean = false

    /** Set before onCreate by screens that set their own content view. */
    var useCustomContentView: Boolean = false

    /** Set before onCreate by screens whose Dagger members this class injects in onCreate. */
    var isInterceptAuth: Boolean = false

    /** Flag of the screen's view model that says an error is to be shown; see [observeEvents]. */
    private var errorVisible: ObservableBoolean? = null

    /** Message of the screen's view model shown while [errorVisible] is true. */
    private var errorMessage: ObservableField<String>? = null

    /** Shows [errorMessage] each time [errorVisible] turns true, once [observeEvents] is called. */
    private val errorVisibleCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            showError()
        }
    }

    /** Sets the view model's error flag that [observeEvents] follows. */
    fun setErrorVisible(errorVisible: ObservableBoolean) {
        this.errorVisible = errorVisible
    }

    /** Sets the view model's error message shown while the error flag is true. */
    fun setErrorMessage(errorMessage: ObservableField<String>) {
        this.errorMessage = errorMessage
    }

    /** Starts following the error flag set by [setErrorVisible], until the activity is destroyed. */
    fun observeEvents() {
        errorVisible?.addOnPropertyChangedCallback(errorVisibleCallback)
    }

    private fun showError() {
        if (errorVisible?.get() != true) return
        val message = errorMessage?.get() ?: return
        networkErrorPresenter.show(getRootViewExcludingNavigationElements(), message)
    }

    /** Injects the activity's Dagger members. */
    open fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    /** Shows [title] as the screen title. */
    fun setToolbarTitle(title: CharSequence?) {
        setTitle(title)
    }

    /** Hides the menu item [itemId] of [menu], if present. */
    fun hideMenuItem(menu: Menu, itemId: Int) {
        menu.findItem(itemId)?.isVisible = false
    }

    /** Shows the menu item [itemId] of [menu], if present. */
    fun setUpMenuItem(menu: Menu, itemId: Int) {
        menu.findItem(itemId)?.isVisible = true
    }

    /**
     * Override to go back
     */
    open fun navigateUp() {
        // Touch is blocked before going back, so further taps during the exit are ignored.
        disableTouchEventsOnScreen()
        super.onBackPressed()
    }

    /**
     * Notifies the lifecycle listener, starts observing the network state and sets the screen name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isInterceptAuth) injectDependencies()
        super.onCreate(savedInstanceState)
        if (showToolbar) supportActionBar?.show()

        // The listener is told only after super.onCreate, and the network observer is registered
        // before the view model starts.
        lifecycleListener.onCreate(this, savedInstanceState)
        observeNetworkState()
        viewModel.start()

        viewModel.setScreenName(getScreenName())
    }

    /** Release the network availability observable. */
    override fun onDestroy() {
        // The listener is notified before the observers and the view model are released, and
        // super.onDestroy runs last.
        lifecycleListener.onDestroy(this)
        errorVisible?.removeOnPropertyChangedCallback(errorVisibleCallback)
        viewModel.networkState.removeObservers(this)
        viewModel.release()

        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Sets the global click listener for the back arrow that allows to send
     * a back navigation analytics event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item is tracked, not only home; a null title is passed on as null.
        viewModel.trackBackNavigation(item.title?.toString())

        // Only the home item is consumed here; all others go to the superclass.
        return if (item.itemId == android.R.id.home) {
            navigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Notifies the lifecycle listener that the activity has been paused.
     */
    override fun onPause() {
        super.onPause()
        lifecycleListener.onPause(this)
    }

    /**
     * Notifies the lifecycle listener that the activity has been resumed.
     */
    override fun onResume() {
        super.onResume()
        lifecycleListener.onResume(this)

        // Re-apply the last known network state
        applyNetworkState(networkAvailable)
    }

    /**
     * Called by screens from onPostResume, once the activity and its fragments have resumed.
     * Nothing is left to do here by default.
     */
    open fun handlePostResume() {
    }

    /** Notifies the lifecycle listener that the activity has started. */
    override fun onStart() {
        super.onStart()
        lifecycleListener.onStart(this)
    }

    /**
     * Notifies the lifecycle listener that the activity has been stopped.
     */
    override fun onStop() {
        super.onStop()
        lifecycleListener.onStop(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The listener sees the event first; the superclass alone decides the return value.
        lifecycleListener.onTouchEvent(this, event)
        return super.onTouchEvent(event)
    }

    /**
     * Shows the network error if there is no Network connectivity found, hides it otherwise.
     */
    private fun applyNetworkState(networkIsAvailable: Boolean) {
        // Stored first so onResume can replay the state later.
        networkAvailable = networkIsAvailable
        if (!networkAvailable) {
            getRootViewExcludingNavigationElements()?.let { rootView ->
                networkErrorPresenter.show(rootView, getString(StringResourceIds.no_network_error_message))
            }
        } else {
            networkErrorPresenter.hide()
        }
    }

    /**
     * Make subscription to the view model network conditions variable. This function takes care of changing the status
     * of the views depending on the network status.
     */
    private fun observeNetworkState() {
        // Observed with this activity as owner; onDestroy also removes these observers explicitly.
        viewModel.networkState.observe(this) {
            applyNetworkState(it)
        }
    }
}
