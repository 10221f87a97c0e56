/*
 * Holds the chosen US state and its error as observables. selectState writes the value that
 * AddressBookDelegate and AddressBookMapper read through getState.
 */
package com.obvador.app.platform.feature.address.form

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject

/**
 * The state (US) field of an address form.
 */
class AddressBookStateBuilder @Inject constructor() : AddressBookStateState {

    private val state = ObservableField<String>()

    private val errorState = ObservableInt()

    override fun getState(): ObservableField<String> = state

    override fun getErrorState(): ObservableInt = errorState

    /**
     * Any string is stored without checking it against a list of states, and a null clears the
     * selection.
     */
    fun selectState(value: String?) = state.set(value)
}
