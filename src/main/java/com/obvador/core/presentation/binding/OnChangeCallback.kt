package com.obvador.core.presentation.binding

import androidx.databinding.Observable

/**
 * Runs [onChange] whenever the observable it is added to changes.
 */
class OnChangeCallback(private val onChange: () -> Unit) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChange()
}
