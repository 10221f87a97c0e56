/*
 * Runs the splash screen. It binds the view state, creates shortcuts, and reads an optional
 * message and notification id from the launching intent. Lifecycle-bound observers handle the view
 * model's error, retry, continue, skip and link events, and each handler navigates and then
 * finishes the activity. A coroutine on the main dispatcher puts the resolved incoming link into
 * the shared LinkResultStore and passes the stored result to onLaunch. The link observers clear
 * that store again. The job behind the coroutine scope is created in onCreate and cancelled in
 * onDestroy.
 */
package com.obvador.app.platform.presentation.splash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.R
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.navigation.AppNavigator
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutFactory
import com.obvador.app.platform.feedback.CustomSnackBar
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewModel
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.core.ui.livedata.LiveDataObserver
import com.obvador.platform.view.content.links.LinkResultStore
import com.obvador.platform.view.content.links.navigation.LinkNavigator
import com.obvador.platform.view.content.links.viewmodel.LinksViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.obvador.platform.view.content.links.navigation.ActionResult

/**
 * [SplashActivity] is responsible displaying the splash screen.
 */
open class SplashActivity : AppCompatActivity(), CoroutineScope {

    @Inject
    lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var viewBinder: ViewBinder<SplashViewState>

    @Inject
    lateinit var customSnackBar: CustomSnackBar

    @Inject
    lateinit var shortcutFactory: ShortcutFactory

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Koin resolves this lazily, unlike the Dagger fields above, so it is first created when
     * resolve is called inside the coroutine.
     */
    private val linksViewModel: LinksViewModel by inject()

    /**
     * coroutineContext reads this job, so launching a coroutine before onCreate assigns it would
     * throw.
     */
    private lateinit var job: Job

    /**
     * The context is rebuilt from the current job on each access, so cancelling the job cancels
     * every coroutine launched from this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        job = Job()
        viewBinder.bind(viewModel.viewState())
        shortcutFactory.create()

        val message: String? = intent.getStringExtra("message")
        // This falls back to 0 when the intent carries no notification id.
        val notificationId: Int = intent.getIntExtra("notificationId", 0)

        observeNoNetworkError()
        observeErrors(message)

        launch {
            // The intent is resolved only when the store holds no result, so a result kept from an
            // earlier launch is reused. The link observers below reset the store to null.
            LinkResultStore.takeIf { it.result == null }?.let { store ->
                store.result = linksViewModel.resolve(intent)
            }

            // The store is read again here, so onLaunch gets either the fresh result or the kept
            // one.
            viewModel.onLaunch(LinkResultStore.result, message, notificationId)
        }
    }

    override fun onDestroy() {
        viewModel.dispose()
        // Cancelling the job stops an unfinished resolve or onLaunch coroutine once the activity
        // is gone.
        job.cancel()

        super.onDestroy()
    }

    private fun observeNoNetworkError() {
        LiveDataObserver.observe(viewModel.noNetworkError(), ContextUtils.lifecycleOwner(this)) {
            // If the binder has no view yet, the no-network snack bar is not shown.
            viewBinder.getView()?.let {
                customSnackBar.show(it, getString(R.string.no_network_error_message))
            }
        }
    }

    private fun observeErrors(message: String?) {
        LiveDataObserver.observe(viewModel.messageErrorEvents(), ContextUtils.lifecycleOwner(this)) {
            navigator.onMessageError()
            navigator.finish()
        }
        LiveDataObserver.observe(viewModel.retryEvents(), ContextUtils.lifecycleOwner(this)) {
            navigator.onRetry()
            navigator.finish()
        }
        LiveDataObserver.observe(viewModel.continueEvents(), ContextUtils.lifecycleOwner(this)) {
            navigator.onContinue()
            navigator.finish()
        }

        LiveDataObserver.observe(viewModel.skipEvents(), ContextUtils.lifecycleOwner(this)) {
            navigator.navigateToMain(null, message)
            navigator.finish()
        }

        // Clearing the store means the next launch resolves its own intent. For any result other
        // than a failure, the main screen is opened first and the link target is then navigated
        // from this activity. A failure goes to the link navigator alone.
        LiveDataObserver.observe(viewModel.linkEvents().actionResults(), ContextUtils.lifecycleOwner(this)) { actionResult ->
            LinkResultStore.result = null

            if (actionResult !is ActionResult.Failure) {
                navigator.navigateToMain(null, null)
            }

            // A new link navigator is requested from Koin for each result, with this activity
            // passed as its parameter.
            get<LinkNavigator> { parametersOf(this@SplashActivity) }.navigate(actionResult)
            navigator.finish()
        }

        // A link error also clears the store. It then falls back to the main screen with the
        // deep-link error text and the message from the launching intent.
        LiveDataObserver.observe(viewModel.linkEvents().errors(), ContextUtils.lifecycleOwner(this)) {
            LinkResultStore.result = null
            navigator.navigateToMain(resources.getString(R.string.message_error_deeplink), message)
            navigator.finish()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
