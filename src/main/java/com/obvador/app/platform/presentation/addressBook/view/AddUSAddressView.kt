/*
 * Binds an AddAddressViewModel to the US add-address layout, the same view model type the general
 * add-address screen takes, by setting that layout as the activity's content.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.platform.core.ui.BindingInflater
import javax.inject.Inject

class AddUSAddressView @Inject constructor(
        private val activity: Activity
) : ViewBinder<AddAddressViewModel> {
    override fun bindViewModel(viewModel: AddAddressViewModel) {
        val layoutId = BindingInflater.getLayoutResource(activity.resources, LayoutIds.addUSAddressActivityLayout)
        // The activity's previous content is replaced, so only the latest call's binding stays on
        // screen.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
        // setVariable returns false when the layout declares no such variable, and that result is
        // ignored here.
        binding.setVariable(BindingVariables.viewModel, viewModel)
    }
}
