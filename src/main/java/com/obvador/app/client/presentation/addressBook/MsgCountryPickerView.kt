package com.obvador.app.client.presentation.addressBook

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.feature.address.form.CountryPickerViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils

/**
 * Only the two-argument constructor exists, which is the one layout inflation calls.
 */
class MsgCountryPickerView : LinearLayout {

    /**
     * The binding of the country picker layout.
     */
    protected val binding: ViewDataBinding

    /**
     * @param context the current android context.
     * @param attrs   the attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The binding is inflated here so that setViewModel can be called at any point after
        // construction.
        binding = BindingInflater.inflate(this, R.layout.countryPickerLayout)
    }

    /**
     * Set the view model of the country picker.
     *
     * @param viewModel the view model for the country picker.
     */
    fun setViewModel(viewModel: CountryPickerViewModel) {
        // 12 is the layout's binding variable id
        DataBindingUtils.safeSetVariable(binding, 12, viewModel)
    }
}
