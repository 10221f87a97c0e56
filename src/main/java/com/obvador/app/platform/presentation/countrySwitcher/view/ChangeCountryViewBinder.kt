/*
 * Inflates the change-country layout into the injected activity, passes the view model and message
 * display to the generated binding, and attaches the injected list adapter to the layout's
 * RecyclerView. The adapter then takes its rows from the view model's stream of other country
 * configs, so the binding must be created before that subscription.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvador.app.platform.R
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.databinding.ChangeCountryBinding
import com.obvador.app.platform.domain.country.CountryConfig
import javax.inject.Inject

class ChangeCountryViewBinder @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageDisplay,
    private val adapter: ListAdapter<CountryConfig>
) : ViewBinder<ChangeCountryViewModel> {
    private lateinit var binding: ChangeCountryBinding

    override fun bind(viewModel: ChangeCountryViewModel) {
        // setContentView both inflates the layout and installs it as the activity's content, so
        // each call to bind replaces the view the activity was showing.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_country_switcher_change_country)

        binding.viewModel = viewModel
        binding.systemMessageHandler = systemMessageHandler

        binding.activityCountrySwitcherChangeCountryRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // The qualified this is required: inside apply, a bare adapter resolves to the
            // RecyclerView's own property, which would assign the view's adapter to itself.
            adapter = this@ChangeCountryViewBinder.adapter
        }

        // The list shows whatever observeOtherCountryConfigs emits, so the rows come from the view
        // model.
        adapter.observeItems(viewModel.observeOtherCountryConfigs())
    }
}
