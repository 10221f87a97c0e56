/*
 * A LinearLayout that binds the country picker layout to itself when constructed and lets a
 * CountryPickerViewModel be attached to that binding afterwards.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils

class CountryPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Built in the property initializer, so the binding already exists before any setViewModel
     * call.
     */
    protected val binding: ViewDataBinding = BindingInflater.bind(this, LayoutIds.countryPickerLayout)

    /**
     * Each call sets the variable on the same binding, so a later call replaces the earlier model.
     */
    fun setViewModel(viewModel: CountryPickerViewModel) {
        DataBindingUtils.safeSetVariable(binding, BindingVariables.viewModel, viewModel)
    }
}
