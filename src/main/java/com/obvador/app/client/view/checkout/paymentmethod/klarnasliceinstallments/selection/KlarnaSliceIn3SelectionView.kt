/*
 * Shows the slice-in-3 option row and sets its look from a single eligibility check. setViewModel
 * binds the view model to the layout and then applies one KlarnaSliceIn3CheckResult, so a later
 * change in eligibility only shows once setViewModel runs again.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.obvador.app.client.binding.AbstractKlarnaSliceSelectionBinding
import com.obvador.app.client.checkout.klarna.source.usecase.KlarnaSliceIn3CheckResult
import com.obvador.app.platform.extensions.setVisible
import com.obvador.app.platform.missguided.R

class KlarnaSliceIn3SelectionView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    val binding: AbstractKlarnaSliceSelectionBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_klarna_slicein3_selection,
            this,
            true
        )
    }

    /**
     * Valid shows an enabled row with no amount text. Unavailable hides the row and leaves the
     * other views as they were. BelowMinimum shows a disabled row with its message, or hides the
     * amount text when the message is null.
     */
    private fun setAvailability(result: KlarnaSliceIn3CheckResult) {
        when (result) {
            KlarnaSliceIn3CheckResult.Valid -> {
                binding.rootLayout.setVisible(true)
                binding.installmentsAmount.setVisible(false)

                binding.rootLayout.isEnabled = true
                binding.installmentsDescription.isEnabled = true
            }
            KlarnaSliceIn3CheckResult.Unavailable -> {
                binding.rootLayout.setVisible(false)
            }
            is KlarnaSliceIn3CheckResult.BelowMinimum -> {
                binding.rootLayout.setVisible(true)

                binding.rootLayout.isEnabled = false
                binding.installmentsDescription.isEnabled = false

                if (result.message != null) {
                    binding.installmentsAmount
                        .apply {
                            text = result.message
                            setVisible(true)
                        }
                } else {
                    binding.installmentsAmount.setVisible(false)
                }
            }
        }
    }

    fun setViewModel(viewModel: KlarnaSliceIn3ViewModel) {
        binding.setViewModel(viewModel)
        setAvailability(viewModel.getAvailability())
    }
}
