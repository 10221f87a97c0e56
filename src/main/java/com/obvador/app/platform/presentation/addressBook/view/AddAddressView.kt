/*
 * Binds an AddAddressViewModel by making the add-address layout the activity's whole content view
 * and handing the model to the new binding under the viewModel variable.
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
import com.obvador.platform.core.ui.DataBindingUtils
import javax.inject.Inject

class AddAddressView @Inject constructor(
        private val activity: Activity
) : ViewBinder<AddAddressViewModel> {
    override fun bindViewModel(viewModel: AddAddressViewModel) {
        val resources = activity.resources
        // The real layout id is looked up by BindingInflater from the LayoutIds key and the
        // activity's resources.
        val layoutId = BindingInflater.getLayoutResource(resources, LayoutIds.addAddressActivityLayout)
        // setContentView replaces the activity's current content, so a second bindViewModel call
        // discards the first binding and builds a fresh one.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
        DataBindingUtils.safeSetVariable(binding, BindingVariables.viewModel, viewModel)
    }
}
