/*
 * Screen where the user changes country. onCreate starts the view model, lets the injected binder
 * build the layout, then observes two selection streams. Each emission opens a confirm dialog
 * whose positive button hands the chosen CountryConfig back to viewModel.onCountrySelected, so a
 * choice reaches the view model only after the user confirms it. onDestroy stops the view model
 * and releases the adapter before the base class tears down.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.R
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.core.ui.livedata.LiveDataObserver
import javax.inject.Inject

open class CountrySwitcherChangeCountryActivity : BaseActivity() {

    companion object {
        /**
         * Create the Intent to launch the [CountrySwitcherChangeCountryActivity] screen
         *
         * @param context The Android's [Context]
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, CountrySwitcherChangeCountryActivity::class.java)
    }

    @Inject
    lateinit var viewModel: ChangeCountryViewModel

    @Inject
    lateinit var viewBinder: ViewBinder<ChangeCountryViewModel>

    @Inject
    lateinit var adapter: ListAdapter<CountryConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isInterceptAuth = true
        super.onCreate(savedInstanceState)

        // The view model is started before bind, so the adapter subscription made during binding
        // sees a started model.
        viewModel.start()
        viewBinder.bind(viewModel)

        // Picking another country asks for confirmation with its name formatted into the message,
        // for example a config whose countryName is Spain fills that name into
        // message_change_country_confirm.
        LiveDataObserver.observe(viewModel.otherCountrySelection, ContextUtils.getLifecycleOwner(this)) {
            showConfirmDialog(
                getString(R.string.message_change_country_confirm, it.countryName),
                getString(R.string.action_change_country),
                it
            )
        }

        // Picking the current country shows a currency message with an OK action, yet confirming
        // still calls onCountrySelected with that same config.
        LiveDataObserver.observe(viewModel.currentCountrySelection, ContextUtils.getLifecycleOwner(this)) {
            showConfirmDialog(getString(R.string.message_change_currency_confirm), getString(R.string.action_ok), it)
        }
    }

    override fun onDestroy() {
        viewModel.stop()
        // Both the view model and the adapter are shut down before super.onDestroy, while the
        // activity is still intact.
        adapter.release()
        super.onDestroy()
    }

    /**
     * Each call builds and shows a new dialog. Cancel has no listener and only closes the dialog,
     * so only the positive button reaches the view model.
     */
    private fun showConfirmDialog(message: String, positiveText: String, country: CountryConfig) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> viewModel.onCountrySelected(country) }
            .setNegativeButton(R.string.action_cancel, null)
            .create()
            .show()
    }
}
