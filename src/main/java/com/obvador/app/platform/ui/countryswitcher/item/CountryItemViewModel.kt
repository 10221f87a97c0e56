package com.obvador.app.platform.ui.countryswitcher.item

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.country.CountryConfig
import com.obvador.app.platform.ui.list.adapter.ItemViewModel
import io.reactivex.Observer

/**
 * One row of the country list: shows the country's name; a tap selects the country.
 */
class CountryItemViewModel(private val countrySelection: Observer<CountryConfig>) : ItemViewModel<CountryConfig> {

    val name = ObservableField<String>()

    private var country: CountryConfig? = null

    override fun bind(model: CountryConfig) {
        country = model
        name.set(model.countryName)
    }

    fun onClick() {
        country?.let { countrySelection.onNext(it) }
    }
}
