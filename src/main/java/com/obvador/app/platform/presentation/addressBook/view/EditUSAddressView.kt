/*
 * Binds an AddressBookViewModel to the US edit-address layout by making it the activity's content
 * and setting the model on the binding in one chained call.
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

class EditUSAddressView @Inject constructor(private val activity: Activity) : ViewBinder<AddressBookViewModel> {

    override fun bindViewModel(viewModel: AddressBookViewModel) {
        val layoutId = BindingInflater.getLayoutResource(activity.resources, LayoutIds.editUSAddressActivityLayout)
        // The binding is not stored, so nothing in this class can reach it once bindViewModel
        // returns.
        DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
                .setVariable(BindingVariables.viewModel, viewModel)
    }
}
