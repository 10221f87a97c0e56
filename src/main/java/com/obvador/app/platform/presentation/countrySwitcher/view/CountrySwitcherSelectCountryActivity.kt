/*
 * Screen for picking a country from the full list. Unlike the change-country screen, it extends
 * AppCompatActivity and injects its own fields. It then starts the view model and binds the
 * layout, and it stops and releases the same collaborators in reverse on destroy.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.country.CountryConfig
import javax.inject.Inject
import dagger.android.AndroidInjection

class CountrySwitcherSelectCountryActivity : AppCompatActivity() {
    companion object {
        /**
         * Create the [Intent] to launch the select country screen
         *
         * @param context The Android's [Context]
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, CountrySwitcherSelectCountryActivity::class.java)
    }

    @Inject
    lateinit var viewModel: SelectCountryViewModel

    @Inject
    lateinit var viewBinder: ViewBinder<SelectCountryViewModel>

    @Inject
    lateinit var adapter: ListAdapter<CountryConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as Dagger Android expects. The lateinit fields
        // below would throw UninitializedPropertyAccessException if they were read before this
        // call.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The view model is started before bind, so the binder's subscription to its countries
        // sees a started model.
        viewModel.start()
        viewBinder.bind(viewModel)
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy, the reverse of setup: the view model stops and the
        // adapter drops its observation.
        viewModel.stop()
        adapter.release()
        super.onDestroy()
    }
}
