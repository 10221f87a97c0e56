/*
 * Binds the select-country layout to the activity, gives the binding its view model, and puts the
 * injected adapter into the layout's RecyclerView as a vertical list. The adapter then takes its
 * rows from viewModel.countries. Unlike the change-country binder, no message display is wired in.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvador.app.platform.R
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.databinding.SelectCountryBinding
import com.obvador.app.platform.domain.country.CountryConfig
import javax.inject.Inject

class SelectCountryViewBinder @Inject constructor(
    private val activity: Activity,
    private val adapter: ListAdapter<CountryConfig>
) : ViewBinder<SelectCountryViewModel> {
    private lateinit var binding: SelectCountryBinding

    override fun bind(viewModel: SelectCountryViewModel) {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_country_switcher_select_country)

        binding.viewModel = viewModel

        binding.activityCountrySwitcherSelectCountryRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // The qualified this selects the binder's injected adapter, not the RecyclerView's own
            // adapter property that a bare name would resolve to inside apply.
            adapter = this@SelectCountryViewBinder.adapter
        }

        // The list mirrors viewModel.countries, so the rows come from the view model.
        adapter.observeItems(viewModel.countries)
    }
}
