/*
 * Sets the splash layout as the activity's content and gives it the splash view state and message
 * display through data binding.
 */
package com.obvador.app.platform.presentation.splash.view

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.databinding.ActivitySplashBinding
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.ui.splash.viewmodel.SplashViewState
import javax.inject.Inject

class SplashView @Inject constructor(private val activity: Activity,
                                     private val systemMessageHandler: MessageDisplay) : ViewBinder<SplashViewState> {

    private lateinit var binding: ActivitySplashBinding

    /**
     * Valid only after bind; an earlier call throws because binding is still uninitialised.
     */
    override fun getView(): View = binding.root

    override fun bind(viewModel: SplashViewState) {
        // Each call to bind replaces the activity's content view with a new binding.
        binding = DataBindingUtil.setContentView(activity, LayoutIds.activity_splash)
        binding.viewModel = viewModel
        binding.systemMessageHandler = systemMessageHandler
    }
}
