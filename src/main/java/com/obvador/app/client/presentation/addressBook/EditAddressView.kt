/*
 * Sets the edit address layout as the activity's content view and passes the view model to the
 * binding that results.
 */
package com.obvador.app.client.presentation.addressBook

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.FormScrollBinding
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.missguided.R
import javax.inject.Inject

/**
 * Binds the edit address screen to its view model.
 *
 * @see ViewBinder
 */
class EditAddressView @Inject constructor(
    private val activity: Activity
) : ViewBinder<AddressBookViewModel> {

    /**
     * Each call replaces the activity's content view with a newly inflated layout, and the view
     * model is bound to that new binding.
     */
    override fun bind(viewModel: AddressBookViewModel) {
        val binding: FormScrollBinding =
            DataBindingUtil.setContentView(activity, R.layout.msg_activity_edit_address)
        binding.setViewModel(viewModel)
    }
}
