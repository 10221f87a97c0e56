/*
 * Binds the edit account screen by setting its data-binding layout as the activity's content and
 * passing the EditAccountView to it.
 */
package com.obvador.app.platform.view.account.update

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.DataBindingUtils
import javax.inject.Inject

/**
 * [ViewBinder] of the [EditAccountView] that uses a databinding layout
 *
 */
class EditAccountActivityDelegate @Inject constructor(private val activity: Activity) : ViewBinder<EditAccountView> {

    override fun bind(viewModel: EditAccountView) {
        // Follows the same pattern as the register screen but uses the edit account layout id.
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(activity, BindingInflater
                .inflateLayout(activity.resources, LayoutIds.editAccountActivityLayout))

        // Binding expressions in the layout read the screen's observable fields through the
        // viewModel variable.
        DataBindingUtils.safeSetVariable(dataBinding, BindingVariables.viewModel, viewModel)
    }
}
