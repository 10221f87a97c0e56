/*
 * Shows the slice-in-4 option row and sets its look from a single eligibility check. setViewModel
 * binds the view model to the layout and then applies one KlarnaSliceIn4CheckResult, so a later
 * change in eligibility only shows once setViewModel runs again.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.KlarnaSliceInstallmentsBaseBinding
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn4CheckResult
import com.obvador.app.platform.extensions.setVisible
import com.obvador.app.platform.missguided.R

class KlarnaSliceIn4SelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context,
    attrs) {

    val binding: KlarnaSliceInstallmentsBaseBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_klarna_slicein4_selection,
            this,
            true
        )
    }

    /**
     * Valid shows an enabled row and title with no description. Unavailable hides the row and
     * leaves the other views as they were. BelowMinimum shows a disabled row with its message as
     * the description, or hides the description when the message is null.
     */
    private fun setAvailability(result: KlarnaSliceIn4CheckResult) {
        when (result) {
            KlarnaSliceIn4CheckResult.Valid -> {
                binding.rootLayout.setVisible(true)
                binding.descriptionText.setVisible(false)

                binding.rootLayout.isEnabled = true
                binding.titleText.isEnabled = true
            }
            KlarnaSliceIn4CheckResult.Unavailable -> {
                binding.rootLayout.setVisible(false)
            }
            is KlarnaSliceIn4CheckResult.BelowMinimum -> {
                binding.rootLayout.setVisible(true)

                binding.rootLayout.isEnabled = false
                binding.titleText.isEnabled = false

                if (result.message != null) {
                    binding.descriptionText
                        .apply {
                            text = result.message
                            setVisible(true)
                        }
                } else {
                    binding.descriptionText.setVisible(false)
                }
            }
        }
    }

    fun setViewModel(viewModel: KlarnaSliceIn4ViewModel) {
        binding.setViewModel(viewModel)
        setAvailability(viewModel.getAvailability())
    }
}
