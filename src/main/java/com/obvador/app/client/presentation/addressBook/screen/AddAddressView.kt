/*
 * Sets the add address layout as the activity's content view and gives the view model to the
 * binding as its form view model.
 */
package com.obvador.app.client.presentation.addressBook.screen

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.FormValidatorBinding
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.missguided.R
import javax.inject.Inject

class AddAddressView @Inject constructor(
    private val activity: Activity
) : ViewBinder<AddAddressViewModel> {
    /**
     * Each call replaces the activity's content with a new binding, and earlier bindings are not
     * updated.
     */
    override fun bind(viewModel: AddAddressViewModel) {
        val binding: FormValidatorBinding =
            DataBindingUtil.setContentView(activity, R.layout.msg_activity_add_address)
        binding.setFormViewModel(viewModel)
    }
}
