/*
 * Builds the login screen. bindView sets the activity's content from the inflated login layout and
 * passes the view model and message display to the binding. It then points the embedded account
 * web view at a page id taken from cloud settings and starts listening for view model messages.
 * Each message opens a dialog whose OK button asks the view model to open registration. bindView
 * must run before getView, and onDestroy disposes the message subscription.
 */
package com.obvador.app.client.view.account.login

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.client.view.account.webview.MissguidedMyAccountPageWebView
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.account.login.viewmodel.LoginViewModel
import com.obvador.app.platform.feedback.CustomDialog
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginScreen @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageDisplay,
    private val customDialog: CustomDialog,
    private val loginViewModel: LoginViewModel
) : ViewBinder<LoginViewModel> {

    /**
     * Assigned only in bindView; calling getView earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewDataBinding
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun getView(): View = binding.root

    override fun bindView() {
        binding = DataBindingUtil.setContentView(
            activity,
            BindingInflater.inflate(activity.resources, R.layout.loginActivityLayout)
        )
        // Generated binding variable ids of the view model and the message handler
        DataBindingUtils.safeSetVariable(binding, 12, loginViewModel)
        DataBindingUtils.safeSetVariable(binding, 7, systemMessageHandler)
        val loginWebView = binding.root.findViewById<MissguidedMyAccountPageWebView>(R.id.activity_login_web_view)
        // The setting is read as a float and truncated to Int, so 42.0 becomes 42. The safe call
        // skips this step when the layout has no view with this id.
        loginWebView?.setPageId(PoqAppCloudSettings.getInstance().getFloat(R.string.loginPageId).toInt())
        showBagMergedDialog()
    }

    private fun showBagMergedDialog() {
        // An empty message falls back to the default bag-merged text; any non-empty text is shown
        // as is.
        disposables.add(loginViewModel.messages.subscribe {
            customDialog.show(
                title = activity.getString(R.string.title_bag_merged),
                message = if (it.isEmpty()) activity.getString(R.string.bag_merged_default_message) else it,
                positiveButtonTitle = activity.getString(R.string.action_ok),
                onPositive = { loginViewModel.openRegister() }
            )
        })
    }

    override fun onDestroy() {
        // dispose, unlike clear, also disposes anything added later, so this instance cannot start
        // listening again.
        disposables.dispose()
        super<ViewBinder>.onDestroy()
    }
}
