package com.obvador.core.presentation.binding

import androidx.databinding.Observable

/**
 * Property-changed callback that runs [onChange] on every change, whatever the property.
 */
class SimplePropertyChangedCallback(private val onChange: () -> Unit) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChange()
}
