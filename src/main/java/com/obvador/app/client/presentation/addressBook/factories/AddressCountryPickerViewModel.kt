/*
 * Country picker view model that loads countries from the registry when started and offers them in
 * a picker dialog. onStart resets the selection to Country.EMPTY and then subscribes to two
 * sources: the registry's countries and the dialog's selections. Each selected index is looked up
 * in the loaded list, and that country becomes the selected country along with its name. The
 * current-country flag is read each time the registry emits, and when set it limits the list to
 * the configured country.
 */
package com.obvador.app.client.presentation.addressBook.factories

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.obvador.app.platform.util.PickerDialogWrapper
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.domain.repository.CountryRegistry
import javax.inject.Inject

class AddressCountryPickerViewModel @Inject constructor(
    private val pickerDialogWrapper: PickerDialogWrapper,
    private val countriesRepository: CountryRegistry,
    private val currentCountryConfig: GetCurrentCountryConfig
) : BaseViewModel(), CountryPickerViewModel {

    /**
     * The selected country.
     */
    private val selectedCountry = ObservableField<Country>()

    /**
     * The name of the selected country.
     */
    private val countryName = ObservableField<String>()

    private val searchState = ObservableInt()

    private val errorCountry = ObservableInt()

    /**
     * The list of countries.
     */
    private val countries: ArrayList<Country> = ArrayList()

    /**
     * Built anew on each read, in the same order as countries, so a row index in the picker maps
     * straight back to a position in the list.
     */
    private val countryNames: ArrayList<String>
        get() {
            val names = ArrayList<String>(countries.size)
            for (country in countries) {
                names.add(country.name)
            }
            return names
        }

    /**
     * Read inside the registry subscription on each emission, not at the moment it is set.
     */
    private var useCurrentCountry = false

    /**
     * The position comes from the dialog and indexes countries. An index outside the current list
     * throws.
     */
    private fun selectCountryAt(position: Int) {
        val country = countries[position]
        selectCountry(country)
    }


    override fun selectCountry(selectedCountry: Country) {
        this.selectedCountry.set(selectedCountry)
        countryName.set(this.selectedCountry.get()!!.name)
    }

    override fun getSelectedCountry(): ObservableField<Country> = selectedCountry

    override fun showCountryPicker() {
        // indexOf gives -1 when the selection is not in the list, and the check below then
        // preselects row 0. Index 0 also maps to row 0.
        val index = countries.indexOf(selectedCountry.get())
        val names = countryNames
        pickerDialogWrapper.showPicker(
            names,
            if (index > 0) index else 0,
            R.string.title_select_country
        )
    }

    override fun getCountryName(): ObservableField<String> = countryName

    override fun getSearchState(): ObservableInt = searchState

    override fun getErrorCountry(): ObservableInt = errorCountry

    fun setUseCurrentCountry(value: Boolean) {
        useCurrentCountry = value
    }

    override fun onStart() {
        super.onStart()

        // Each start resets the selection before the country list is loaded again.
        selectedCountry.set(Country.EMPTY)

        addDisposable(countriesRepository.countries.subscribe(
            {
                countries.clear()
                if (useCurrentCountry) {
                    // The list stays empty if no country matches the configured code. When it
                    // matches, the list holds just that one country.
                    it.data.firstOrNull { country -> country.code == currentCountryConfig().countryCode }
                        ?.let { match -> countries.add(match) }
                } else {
                    // Emitted countries replace whatever the list held before.
                    countries.addAll(it.data)
                }
            }
        ))
        addDisposable(pickerDialogWrapper.selections.subscribe { selectCountryAt(it) })
    }
}
