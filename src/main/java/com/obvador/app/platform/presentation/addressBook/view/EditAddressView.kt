/*
 * Binds an AddressBookViewModel by setting the edit-address layout as the activity's content view
 * and passing the model to the resulting binding.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.platform.core.ui.BindingInflater
import javax.inject.Inject

class EditAddressView @Inject constructor(
        private val activity: Activity
) : ViewBinder<AddressBookViewModel> {
    override fun bindViewModel(viewModel: AddressBookViewModel) {
        // The layout id is looked up by BindingInflater using the activity's resources and the
        // LayoutIds key.
        val layoutId = BindingInflater.getLayoutResource(activity.resources, LayoutIds.editAddressActivityLayout)
        // Any earlier content of the activity is replaced, so each call starts from a fresh
        // binding.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
        // The Boolean from setVariable, false when the layout lacks the variable, is not checked.
        binding.setVariable(BindingVariables.viewModel, viewModel)
    }
}
